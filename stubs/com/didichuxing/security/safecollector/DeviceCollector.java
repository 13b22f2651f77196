/*
 * Stand-in for the device-info collector SDK: the app version and device model its callers read.
 */
package com.didichuxing.security.safecollector;

import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Build;

public class DeviceCollector {
    /** The app's version name; empty when the package can't be read. */
    public static String getAppVersion(Context context) {
        try {
            String name = context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
            return name == null ? "" : name;
        } catch (PackageManager.NameNotFoundException e) {
            return "";
        }
    }

    public static String getModel() {
        return Build.MODEL;
    }
}
