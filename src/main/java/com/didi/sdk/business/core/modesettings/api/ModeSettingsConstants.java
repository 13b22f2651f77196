/*
 * String tags and build metadata shared by the mode-settings API package, all held as static final
 * values.
 */
package com.didi.sdk.business.core.modesettings.api;

public final class ModeSettingsConstants
{
    public static final String KF_TAG = "kf";

    public static final String HH_TAG = "hh";

    public static final String ARM_ALL_KF_TAG = "kfArmAll";

    public static final String ARM_ALL_TAG = "armAll";

    /**
     * Holds the same text as KF_TAG but is a separate constant, so changing one leaves the other
     * as is.
     */
    public static final String KF_SUFFIX = "kf";

    public static final String PACKAGE_NAME = "com.didi.sdk.business.core.modesettings.api";

    public static final int VERSION_CODE = 1;

    public static final String VERSION_NAME = "1.0";

    public static final boolean DEBUG_ENABLED = false;

    public static final String BUILD_TYPE = "release";

}
