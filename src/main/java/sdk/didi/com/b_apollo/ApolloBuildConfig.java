/*
 * Exposes this module's release build settings as compile-time constants, which callers inline, so
 * changing one means recompiling those callers.
 */
package sdk.didi.com.b_apollo;

public final class ApolloBuildConfig {
    public static final boolean DEBUG = false;
    public static final String FLAVOR_DIMENSION = "";
    public static final String FLAVOR = "";
    public static final String PACKAGE_NAME = "sdk.didi.com.b_apollo";
    public static final int VERSION_CODE = -1;
    public static final String BUILD_TYPE = "release";
}
