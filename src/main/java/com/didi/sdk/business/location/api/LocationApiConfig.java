package com.didi.sdk.business.location.api;

/**
 * Build configuration constants.
 */
public final class LocationApiConfig {

    /**
     * Package name of this project
     */
    public static final String PACKAGE_NAME = "com.didi.sdk.business.location.api";

    /**
     * Flavor of this project
     */
    public static final String FLAVOR = "kf";

    /**
     * These are compile-time constants, so callers inline them and must be recompiled when a value
     * changes.
     */
    public static final String ARM_ALL = "armAll";

    /**
     * KF_ARM_ALL is FLAVOR "kf" followed by ARM_ALL with its first letter capitalized: "kf" +
     * "ArmAll".
     */
    public static final String KF_ARM_ALL = "kfArmAll";

    /**
     * BuildType of this project
     */
    public static final String BUILD_TYPE = "release";

    /**
     * VersionCode of this project
     */
    public static final int VERSION_CODE = 1;

    /**
     * VersionName of this project
     */
    public static final String VERSION_NAME = "1.0";

    /**
     * debug mode
     */
    public static final boolean DEBUG_MODE = false;

    public static final String CHANNEL = "kf";

    public static final String APP_TAG = "hh";
}
