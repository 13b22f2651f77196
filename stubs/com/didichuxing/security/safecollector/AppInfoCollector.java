/*
 * Stand-in for the device-info collector SDK: the app facts its callers read.
 */
package com.didichuxing.security.safecollector;

import android.content.Context;

public class AppInfoCollector {
    /** The package name of the given context's app. */
    public static String getPackageName(Context context) {
        return context.getPackageName();
    }
}
