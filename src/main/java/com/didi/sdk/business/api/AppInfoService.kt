/*
 * Reads the app's label, package, version and manifest meta-data from the application context on
 * every access, caching nothing.
 */
package com.didi.sdk.business.api

import android.content.pm.ApplicationInfo
import android.content.pm.PackageManager
import com.didi.sdk.tools.utils.app.appContext

/**
 * Facts about the running app, read from the app itself.
 */
class AppInfoService private constructor() {
    val appName: String
        get() = appContext.applicationInfo.loadLabel(appContext.packageManager).toString()

    fun getPackageName(): String = appContext.packageName

    /**
     * Null when the package declares no version name.
     */
    val versionName: String?
        get() = appContext.packageManager.getPackageInfo(appContext.packageName, 0).versionName

    /** The app's id for the log and track servers (manifest meta-data app_id). */
    fun getAppId(): String = metaData("app_id")

    /** The company the app belongs to (manifest meta-data company_id). */
    fun getCompanyId(): String = metaData("company_id")

    /**
     * A missing meta-data bundle or key gives an empty string; a non-string value, such as a
     * number, comes back as its toString text.
     */
    private fun metaData(key: String): String =
        appContext.packageManager.getApplicationInfo(appContext.packageName, PackageManager.GET_META_DATA)
            .metaData?.get(key)?.toString().orEmpty()

    /**
     * Parsed as (flags and FLAG_DEBUGGABLE) != 0, because Kotlin's named infix calls bind tighter
     * than !=.
     */
    fun isDebug(): Boolean = appContext.applicationInfo.flags and ApplicationInfo.FLAG_DEBUGGABLE != 0

    companion object {
        private val INSTANCE = AppInfoService()

        @JvmStatic
        fun getInstance(): AppInfoService = INSTANCE
    }
}
