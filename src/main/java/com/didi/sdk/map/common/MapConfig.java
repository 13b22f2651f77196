/*
 * Holds build settings and a service endpoint as constants, read statically without any instance.
 */
package com.didi.sdk.map.common;

public final class MapConfig {

    public static final String BUILD_TYPE = "release";

    /**
     * As static final compile-time constants, these values are inlined into callers, so changing
     * one requires recompiling dependent code.
     */
    public static final boolean DEBUG_ENABLED = false;

    public static final boolean IS_OFFLINE = false;

    public static final String PACKAGE_NAME = "com.didi.sdk.map.common";

    public static final String VERSION_NAME = "1.1.75";

    public static final int VERSION_CODE = -1;

    public static final String EMPTY_TAG = "";

    public static final String POI_SERVICE_URL = "https://poi.map.example/poiservice";

}
