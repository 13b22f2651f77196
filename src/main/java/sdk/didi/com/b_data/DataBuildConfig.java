package sdk.didi.com.b_data;

/**
 * Release build values held as compile-time constants; readers inline them, so changing any
 * requires recompiling the readers.
 */
public final class DataBuildConfig {
    public static final boolean DEBUG = false;
    public static final String FLAVOR_DIMENSION = "";
    public static final String FLAVOR = "";
    public static final String PACKAGE_NAME = "sdk.didi.com.b_data";
    public static final int VERSION_CODE = -1;
    public static final String BUILD_TYPE = "release";
}
