package sdk.didi.com.sharewx;

/**
 * Release build values as compile-time constants, copied into any code that reads them, so
 * changing one needs that code recompiled.
 */
public final class ShareWxBuildConfig {
    public static final boolean DEBUG = false;
    public static final String FLAVOR_DIMENSION = "";
    public static final String FLAVOR = "";
    public static final String PACKAGE_NAME = "sdk.didi.com.sharewx";
    public static final int VERSION_CODE = -1;
    public static final String BUILD_TYPE = "release";
}
