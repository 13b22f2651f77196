/*
 * Wraps Android's log: d logs at debug level and fi at info level, each under the caller's tag.
 */
package com.kf.universal.base.log

import android.util.Log

/**
 * The pay module's log.
 */
object LogUtil {
    @JvmStatic
    fun d(tag: String, msg: String) {
        Log.d(tag, msg)
    }

    /** Logs a step of a flow (info). */
    @JvmStatic
    fun fi(tag: String, msg: String) {
        Log.i(tag, msg)
    }
}
