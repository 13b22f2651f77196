/*
 * Writes messages to Android's log under the logger's tag, with or without a throwable.
 */
package com.didi.sdk.logging

import android.util.Log

/**
 * A named logger writing to Android's log under its tag: the map code's calls log at info, warn,
 * warn with a throwable, error and error with a throwable. A message is formatted only when
 * arguments are given.
 */
class Logger internal constructor(val name: String, val tag: String) {
    fun info(format: String, vararg args: Any?) {
        Log.i(tag, message(format, args))
    }

    fun warn(format: String, vararg args: Any?) {
        Log.w(tag, message(format, args))
    }

    /**
     * A lone Throwable argument selects this overload rather than the vararg one, so it is logged
     * with its stack trace instead of being formatted.
     */
    fun warn(msg: String, t: Throwable?) {
        Log.w(tag, msg, t)
    }

    fun error(format: String, vararg args: Any?) {
        Log.e(tag, message(format, args))
    }

    fun error(msg: String, t: Throwable?) {
        Log.e(tag, msg, t)
    }

    /**
     * Without args the text is logged verbatim, so a stray "%" is harmless. With args it goes
     * through String.format: ("%d ms", 5) gives "5 ms", and a pattern that does not match its args
     * throws.
     */
    private fun message(format: String, args: Array<out Any?>) = if (args.isEmpty()) format else format.format(*args)
}
