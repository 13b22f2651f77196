/*
 * Holds compile-time constants for the logger module; Java inlines them into the code that reads
 * them, so a change only takes effect once that code is recompiled.
 */
package com.didi.sdk.foundation.logger;

public final class LoggerConfig {
    public static final int LEVEL = 1;

    public static final String PREFIX = "kf";
    public static final String VERSION = "1.0";

    public static final String MODULE_CODE = "kf";

    public static final String PACKAGE_NAME = "com.didi.sdk.foundation.logger";
    public static final String SHORT_NAME = "hh";

    public static final boolean DEBUG = false;
    public static final String BUILD_TYPE = "release";

    public static final String ARM_ALL = "armAll";

    public static final String ARM_ALL_TAG = "kfArmAll";
}
