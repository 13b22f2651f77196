/*
 * Backs each store name with a private SharedPreferences file.
 */
package com.didi.sdk.business.api

import android.content.Context
import com.didi.sdk.tools.utils.app.appContext

/**
 * The app's named stores, each a SharedPreferences file.
 */
class StoreManager private constructor() {
    fun getStore(name: String): StoreApi.Store = object : StoreApi.Store {
        private val prefs = appContext.getSharedPreferences(name, Context.MODE_PRIVATE)

        override fun put(key: String, value: String) {
            // apply writes to disk in the background, so put returns before the write finishes.
            prefs.edit().putString(key, value).apply()
        }

        // The elvis covers a null the preferences return, giving the default instead.
        override fun get(key: String, defaultValue: String): String = prefs.getString(key, defaultValue) ?: defaultValue
    }

    companion object {
        private val INSTANCE = StoreManager()

        @JvmStatic
        fun getInstance(): StoreManager = INSTANCE
    }
}
