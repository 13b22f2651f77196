/*
 * Stand-in for the device-info collector SDK: the device facts its callers read.
 */
package com.didichuxing.security.safecollector;

import android.os.Build;

public class DeviceInfo {
    public static String getModel() {
        return Build.MODEL;
    }
}
