/*
 * Makes the map log switch follow PoiBaseConfig.DEBUG, read afresh on each call.
 */
package com.sdk.poibase;

/**
 * Whether the map log writes to its logger: in debug.
 */
public final class LogSwitch {
    private LogSwitch() {
    }

    public static boolean isEnabled() {
        return PoiBaseConfig.DEBUG;
    }
}
