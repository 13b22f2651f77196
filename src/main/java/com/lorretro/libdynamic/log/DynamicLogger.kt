/*
 * Routes the SDK's log calls to an app-supplied delegate or, when none is set, to Android's Log,
 * always under one fixed tag; all four level methods read the shared logDelegate.
 */
package com.lorretro.libdynamic.log

import android.util.Log

/**
 * 跨端日志
 */
object DynamicLogger {
    interface LogDelegate {
        fun i(tag: String?, msg: String? = null, tr: Throwable? = null)
        fun d(tag: String?, msg: String? = null, tr: Throwable? = null)
        fun w(tag: String?, msg: String? = null, tr: Throwable? = null)
        fun e(tag: String?, msg: String? = null, tr: Throwable? = null)
    }

    private const val LOG_TAG = "[跨端SDK] -> "

    /**
     * Null selects the android.util.Log fallback; a new value applies from the next call on.
     */
    var logDelegate : LogDelegate? = null

    internal fun String.formatAsBDLog(): String {
        return "$LOG_TAG $this"
    }

    internal fun i(msg: String, tr: Throwable? = null) {
        // Delegate methods return Unit, which is non-null, so the fallback runs only when
        // logDelegate is null, never alongside the delegate.
        logDelegate?.run {
            i(LOG_TAG, msg, tr)
        } ?: run {
            Log.i(LOG_TAG, msg, tr)
        }
    }

    internal fun d(msg: String, tr: Throwable? = null) {
        logDelegate?.run {
            d(LOG_TAG, msg, tr)
        } ?: run {
            Log.d(LOG_TAG, msg, tr)
        }
    }

    internal fun w(msg: String, tr: Throwable? = null) {
        logDelegate?.run {
            w(LOG_TAG, msg, tr)
        } ?: run {
            Log.w(LOG_TAG, msg, tr)
        }
    }

    internal fun e(msg: String, tr: Throwable? = null) {
        logDelegate?.run {
            e(LOG_TAG, msg, tr)
        } ?: run {
            Log.e(LOG_TAG, msg, tr)
        }
    }
}
