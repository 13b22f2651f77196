/*
 * Stores boolean flags in a private SharedPreferences file through one process-wide instance.
 */
package com.didi.tools.performance.hook.utils

import android.content.Context
import com.didi.sdk.tools.utils.app.appContext

/**
 * The hook tools' flags, kept across app starts.
 */
class HustleWorkUtils private constructor() {
    /**
     * Lazy, so the app context is first read at the first get or put, not when the instance is
     * created.
     */
    private val prefs by lazy { appContext.getSharedPreferences("hustle_work", Context.MODE_PRIVATE) }

    fun getBoolean(key: String, defaultValue: Boolean): Boolean = prefs.getBoolean(key, defaultValue)

    fun putBoolean(key: String, value: Boolean) {
        // apply writes to disk in the background, but getBoolean sees the new value at once.
        prefs.edit().putBoolean(key, value).apply()
    }

    companion object {
        private val INSTANCE = HustleWorkUtils()

        @JvmStatic
        fun getInstance(): HustleWorkUtils = INSTANCE
    }
}
