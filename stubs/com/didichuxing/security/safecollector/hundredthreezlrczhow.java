/*
 * Stand-in for the device-info collector SDK: the app facts its callers read, under their hidden names.
 */
package com.didichuxing.security.safecollector;

import android.content.Context;

public class hundredthreezlrczhow {
    /** The package name of the given context's app. */
    public static String hundredthreehpdmhcr(Context context) {
        return context.getPackageName();
    }
}
