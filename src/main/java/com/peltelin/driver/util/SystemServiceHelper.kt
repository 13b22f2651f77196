/*
 * Looks up a system service by name, turning a null context or any thrown exception into null.
 */
package com.peltelin.driver.util

import android.content.Context

/**
 * System services by name; null when the context is null or the service is missing.
 */
object SystemServiceHelper {
    @JvmStatic
    fun getSystemService(context: Context?, name: String): Any? = runCatching { context?.getSystemService(name) }.getOrNull()
}
