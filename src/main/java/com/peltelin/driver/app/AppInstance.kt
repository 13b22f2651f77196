/*
 * Holds the Application in a process-wide instance once attach is called, and reads the app's
 * version code through it.
 */
package com.peltelin.driver.app

import android.app.Application
import androidx.core.content.pm.PackageInfoCompat

/**
 * The running Application and its package facts.
 */
class AppInstance private constructor() {
    /**
     * Reading this before attach throws, and so does getVersionCode.
     */
    lateinit var application: Application
        private set

    fun attach(app: Application) {
        application = app
    }

    /**
     * getLongVersionCode combines the package's major and minor version codes into one long.
     */
    fun getVersionCode(): Long =
        PackageInfoCompat.getLongVersionCode(application.packageManager.getPackageInfo(application.packageName, 0))

    companion object {
        private val INSTANCE = AppInstance()

        @JvmStatic
        fun getInstance(): AppInstance = INSTANCE
    }
}
