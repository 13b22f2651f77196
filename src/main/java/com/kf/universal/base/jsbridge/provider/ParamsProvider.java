package com.kf.universal.base.jsbridge.provider;

import android.content.Context;

import java.util.HashMap;

/**
 * JsBridge stores getToken under "token" and then merges getParams over it.
 */
public interface ParamsProvider {

    /**
     * Provides params for requests.
     *
     * @return a Map of params.
     */
    HashMap<String, Object> getParams(Context context);


    /**
     * Provides the token for requests.
     *
     * @return the token.
     */
    String getToken(Context context);
}
