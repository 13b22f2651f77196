package com.didi.sdk.business.api

import android.content.pm.ApplicationInfo
import com.didi.sdk.tools.utils.app.appContext

/**
 * Facts about the running app, read from the app itself.
 */
class AppInfoService private constructor() {
    val appName: String
        get() = appContext.applicationInfo.loadLabel(appContext.packageManager).toString()

    fun getPackageName(): String = appContext.packageName

    fun isDebug(): Boolean = appContext.applicationInfo.flags and ApplicationInfo.FLAG_DEBUGGABLE != 0

    companion object {
        private val INSTANCE = AppInfoService()

        @JvmStatic
        fun getInstance(): AppInfoService = INSTANCE
    }
}
