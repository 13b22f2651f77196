/*
 * Holds the library's mutable static debug flag, which LogSwitch reads on each call.
 */
package com.sdk.poibase;

/**
 * Settings of the POI library.
 */
public final class PoiBaseConfig {
    /** Debug output: off unless the app turns it on. */
    public static boolean DEBUG = false;

    private PoiBaseConfig() {
    }
}
