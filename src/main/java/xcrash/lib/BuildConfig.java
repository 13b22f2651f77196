package xcrash.lib;

public final class BuildConfig {
    public static final String PACKAGE_NAME="xcrash.lib";
    public static final String BUILD_TYPE="release";
    public static final boolean DEBUG=false;
}
