/*
 * Gives callers a PoiApi, first initialising SystemUtil with the given context and then asking
 * PoiApiImpl for an instance built on the application context.
 */
package com.sdk.poibase;

import android.content.Context;

import com.didi.sdk.util.SystemUtil;

/**
 * POI service 提供Factory
 */
public class PoiServiceFactory {

    /**
     * 获取 PoiApi
     * 
     * @param context
     * @return PoiApi
     */
    public static PoiApi getInstance(final Context context) {
        // Uses forceCache false.
        return getInstance(context, false);
    }

    public static PoiApi getInstance(final Context context, boolean forceCache) {
        // A null context throws a RuntimeException instead of returning null.
        if (context != null) {

            // 初始化 SystemUtil
            SystemUtil.init(context);
            final PoiApi poiService = PoiApiImpl.getInstance(context.getApplicationContext(), forceCache);
            return poiService;
        }
        throw new RuntimeException("context is null");
    }

}
