package sdk.didi.com.m_omega;

/**
 * Fixed release build settings kept as compile-time constants, copied into calling code, so edits
 * take effect only after callers recompile.
 */
public final class OmegaBuildConfig {
    public static final boolean DEBUG = false;
    public static final String FLAVOR_DIMENSION = "";
    public static final String FLAVOR = "";
    public static final String PACKAGE_NAME = "sdk.didi.com.m_omega";
    public static final int VERSION_CODE = -1;
    public static final String BUILD_TYPE = "release";
}
