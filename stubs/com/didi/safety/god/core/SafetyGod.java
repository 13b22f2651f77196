/*
 * Stand-in for the safety SDK, which can't be had here: keeps its init values and listener, and
 * hands the listener the links its pages would open.
 */
package com.didi.safety.god.core;

import android.content.Context;

import com.didi.safety.god.LocationProvider;
import com.didi.safety.god.SafetyListener;

public class SafetyGod {
    private static Context context;
    private static LocationProvider locationProvider;
    private static String url;
    private static int style;
    private static SafetyListener listener;

    public static void init(Context c, LocationProvider provider, String serverUrl, int uiStyle) {
        context = c;
        locationProvider = provider;
        url = serverUrl;
        style = uiStyle;
    }

    public static void setListener(SafetyListener l) {
        listener = l;
    }

    public static int getStyle() {
        return style;
    }

    public static String getUrl() {
        return url;
    }

    public static LocationProvider getLocationProvider() {
        return locationProvider;
    }

    /** Opens a safety page's link through the app, as the SDK's pages do. */
    public static void openUrl(String link) {
        if (listener != null) {
            listener.onOpenUrl(link);
        }
    }
}
