package com.kf.sdk.resources;

public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String BUILD_TYPE = "release";
  public static final String FLAVOR = "armAll";
  public static final int VERSION_CODE = 1;
  public static final String VERSION_NAME = "1.0";
  public static final String PACKAGE_NAME = "com.kf.sdk.resources";
  public static final String SDK_NAME = "kf";
  public static final String SDK_PREFIX = "kf";
  public static final String APP_PREFIX = "hh";
  public static final String BUILD_FLAVOR_NAME = "kfArmAll";
}
