/*
 * Holds build constants for the pay module as public static final fields: a release build with
 * debugging off, version "1.0", and fixed app, module, channel and flavor codes. Primitives and
 * strings like these are inlined into callers when compiled.
 */
package com.didi.sdk.foundation.pay;

/**
 * Build constants of this module.
 */
public final class PayConfig {

    public static final String APP_CODE = "kf";

    public static final boolean DEBUG = false;

    public static final String PACKAGE_NAME = "com.didi.sdk.foundation.pay";

    public static final int PLATFORM = 1;

    public static final String VERSION = "1.0";

    public static final String BUILD_TYPE = "release";

    public static final String MODULE_CODE = "kf";

    public static final String ARM_ALL = "armAll";

    public static final String CHANNEL = "hh";

    public static final String FLAVOR = "kfArmAll";
}
