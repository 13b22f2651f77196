package com.peltelin.driver.app

import android.content.pm.ApplicationInfo

/**
 * Build environment of the running app.
 */
object AppEnv {
    /** True for a debuggable build. */
    @JvmStatic
    fun isDebug(): Boolean =
        AppInstance.getInstance().application.applicationInfo.flags and ApplicationInfo.FLAG_DEBUGGABLE != 0
}
