package sdk.didi.com.b_codec;

/**
 * The constants below are fixed at compile time and get copied into any class that reads them, so
 * edits need that class rebuilt.
 */
public final class CodecBuildConfig {
    public static final boolean DEBUG = false;
    public static final String FLAVOR_DIMENSION = "";
    public static final String FLAVOR = "";
    public static final String PACKAGE_NAME = "sdk.didi.com.b_codec";
    public static final int VERSION_CODE = -1;
    public static final String BUILD_TYPE = "release";
}
