/*
 * Build constants for this package: debug off, release build type, version code 1 and name "1.0",
 * flavor and channel strings, and the package name, all fixed at compile time.
 */
package com.didi.sdk.business.core.orderselector;

public final class BuildInfo {
  public static final boolean debug = false;
  public static final String prefix = "hh";
  public static final String channelPrefix = "kf";
  public static final String channelCode = "kf";
  public static final String flavor = "armAll";
  public static final String buildType = "release";
  public static final int versionCode = 1;
  public static final String version = "1.0";
  public static final String fullChannel = "kfArmAll";
  public static final String packageName = "com.didi.sdk.business.core.orderselector";
}
