/*
 * Thin wrappers over android.util.Log. log and info both write at info level and error at error
 * level; calls without a tag use DriverLog.
 */
package com.didi.sdk.business.api

import android.util.Log

/**
 * The app's logger, writing to Android's log.
 */
class LogService private constructor() {
    fun log(msg: String) {
        Log.i(TAG, msg)
    }

    fun log(tag: String, msg: String) {
        Log.i(tag, msg)
    }

    fun info(msg: String) {
        Log.i(TAG, msg)
    }

    fun info(tag: String, msg: String) {
        Log.i(tag, msg)
    }

    fun error(msg: String) {
        Log.e(TAG, msg)
    }

    /**
     * JvmOverloads also gives Java callers a two-argument form; a null throwable logs only the
     * message.
     */
    @JvmOverloads
    fun error(tag: String, msg: String, tr: Throwable? = null) {
        Log.e(tag, msg, tr)
    }

    companion object {
        private const val TAG = "DriverLog"
        private val INSTANCE = LogService()

        @JvmStatic
        fun getInstance(): LogService = INSTANCE
    }
}
