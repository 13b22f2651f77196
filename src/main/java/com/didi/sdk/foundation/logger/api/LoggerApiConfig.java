/*
 * Holds the same compile-time constants as the logger module's config, differing only in
 * PACKAGE_NAME; callers get the values inlined, so changing one needs its users recompiled.
 */
package com.didi.sdk.foundation.logger.api;

public final class LoggerApiConfig {
    public static final int LEVEL = 1;

    public static final String PREFIX = "kf";
    public static final String VERSION = "1.0";

    public static final String MODULE_CODE = "kf";

    public static final String PACKAGE_NAME = "com.didi.sdk.foundation.logger.api";
    public static final String SHORT_NAME = "hh";

    public static final boolean DEBUG = false;
    public static final String BUILD_TYPE = "release";

    public static final String ARM_ALL = "armAll";

    public static final String ARM_ALL_TAG = "kfArmAll";
}
