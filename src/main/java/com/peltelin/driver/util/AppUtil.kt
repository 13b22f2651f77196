/*
 * Builds a plain-text crash report for bug logs. It writes one labelled line each for the package
 * name, the version name with its long version code, and the device's maker, model and Android
 * release, then appends the throwable's full stack trace.
 */
package com.peltelin.driver.util

import android.content.Context
import android.os.Build
import androidx.core.content.pm.PackageInfoCompat

/**
 * App-wide helpers.
 */
object AppUtil {
    /** A crash report: the app, its version, the device, and the error's stack trace. */
    @JvmStatic
    fun createCrashMessage(context: Context, error: Throwable): String {
        // Flags 0 asks for no extra package data; a NameNotFoundException here is not caught and
        // escapes createCrashMessage.
        val info = context.packageManager.getPackageInfo(context.packageName, 0)
        return buildString {
            append("package: ").append(context.packageName).append('\n')
            append("version: ").append(info.versionName).append(" (")
                .append(PackageInfoCompat.getLongVersionCode(info)).append(")\n")
            append("device: ").append(Build.MANUFACTURER).append(' ').append(Build.MODEL)
                .append(", Android ").append(Build.VERSION.RELEASE).append('\n')
            append(error.stackTraceToString())
        }
    }
}
