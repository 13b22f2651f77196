/*
 * Stand-in for the Prism (UI behaviour recording) SDK, which can't be had here: keeps what it is
 * given at start-up.
 */
package com.xiaojuchefu.prism.tool;

import android.app.Application;

public class Prism {
    private static String packageName;
    private static String omegaHost;
    private static Application app;

    public static void setPackageName(String name) {
        packageName = name;
    }

    public static void setOmegaHost(String host) {
        omegaHost = host;
    }

    public static void init(Application application) {
        app = application;
    }

    public static String getPackageName() {
        return packageName;
    }

    public static String getOmegaHost() {
        return omegaHost;
    }

    public static boolean isInitialized() {
        return app != null;
    }
}
