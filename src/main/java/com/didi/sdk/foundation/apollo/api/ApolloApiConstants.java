package com.didi.sdk.foundation.apollo.api;

public final class ApolloApiConstants {

    public static final String PACKAGE_NAME = "com.didi.sdk.foundation.apollo.api";

    public static final boolean DEBUG = false;
    public static final String BUILD_TYPE = "release";
    public static final int VERSION_CODE = 1;

    public static final String VERSION = "1.0";
    public static final String ARM_ALL = "armAll";
    public static final String ARM_ALL_KEY = "kfArmAll";

    public static final String KF_TAG = "kf";
    public static final String HH_TAG = "hh";
    /**
     * These are compile-time constants inlined into callers, so dependent code must be rebuilt
     * after edits. SDK_PREFIX always mirrors KF_TAG.
     */
    public static final String SDK_PREFIX = KF_TAG;

}
