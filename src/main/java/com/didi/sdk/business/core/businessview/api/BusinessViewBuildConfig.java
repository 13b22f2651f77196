/*
 * Holds this module's build settings as static final constants, covering package name, debug flag,
 * flavors, build type and version. Because javac inlines such constants into every class that
 * reads them, those readers need recompiling whenever a value changes.
 */
package com.didi.sdk.business.core.businessview.api;

/**
 * The individual module BuildConfig template
 */
public final class BusinessViewBuildConfig {

  public static final String PACKAGE_NAME = "com.didi.sdk.business.core.businessview.api";

  /**
   * With DEBUG a constant false, any if (DEBUG) block in callers is dropped at compile time.
   */
  public static final boolean DEBUG = false;

  public static final String FLAVOR_GROUP = "kf";

  public static final String SUB_FLAVOR = "armAll";

  public static final String FLAVOR_NAME = "kfArmAll";

  public static final String BUILD_TYPE = "release";

  public static final int VERSION_CODE = 1;

  public static final String VERSION_NAME = "1.0";

  public static final String ORG_PREFIX = "kf";

  public static final String MODULE_PREFIX = "hh";

}
