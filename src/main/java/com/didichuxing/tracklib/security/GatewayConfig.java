/*
 * Holds process-wide static gateway settings shared by every caller. The URL defaults to
 * SAFETY_URL, key and secret start empty, and headers stay null until init(IEnvContext) runs. The
 * two init overloads fill separate fields and can run in either order; repeat calls overwrite what
 * earlier calls set.
 */
package com.didichuxing.tracklib.security;

import android.text.TextUtils;

import com.didichuxing.tracklib.IEnvContext;
import com.didichuxing.tracklib.ITrackerContext;

import java.util.HashMap;
import java.util.Map;

/**
 * Description : 网关配置
 */
public class GatewayConfig {

    public static final String PINZHI_URL = "https://quality.example:443/kop_osim/gateway?";
    public static final String SAFETY_URL = "https://safety.example:443/gateway?";

    private static String appKey = "", appSecret = "";
    private static String url = SAFETY_URL;
    private static Map<String, String> headers;

    public static String getUrl() {
        return url;
    }

    public static String getAppKey() {
        return appKey;
    }

    private static void setAppKey(String appKey) {
        // A null key is ignored, keeping the previous value; an empty string is still stored.
        if (appKey != null) {
            GatewayConfig.appKey = appKey;
        }
    }

    public static String getAppSecret() {
        return appSecret;
    }

    private static void setAppSecret(String appSecret) {
        if (appSecret != null) {
            GatewayConfig.appSecret = appSecret;
        }
    }

    private static void setUrl(String url) {
        // Unlike key and secret, an empty URL is ignored too, so SAFETY_URL stays in effect.
        if (!TextUtils.isEmpty(url)) {
            GatewayConfig.url = url;
        }
    }

    public static Map<String, String> getHeaders() {
        return headers;
    }

    private static void setHeaders(Map<String, String> headers) {
        // The map is copied, so later changes to the environment's map do not reach the stored
        // headers.
        GatewayConfig.headers = new HashMap<>(headers);
    }

    public static void init(ITrackerContext trackerContext) {
        if (trackerContext != null) {
            setAppKey(trackerContext.getAppKey());
            setAppSecret(trackerContext.getAppSecret());
        }
    }

    public static void init(IEnvContext env) {
        if (env != null) {
            setUrl(env.getUrlKop());
            setHeaders(env.getKopHeaders());
        }
    }
}
