package com.didi.sdk.logging

import android.util.Log

/**
 * A named logger writing to Android's log under its tag: the map code's calls log at info, warn,
 * warn with a throwable and error. A message is formatted only when arguments are given.
 */
class Logger internal constructor(val name: String, val tag: String) : hundredthreeishwfcyw {
    override fun hundredthreesesrinsu(format: String, vararg args: Any?) {
        Log.i(tag, message(format, args))
    }

    override fun hundredthreeupxxwvibh(format: String, vararg args: Any?) {
        Log.w(tag, message(format, args))
    }

    override fun hundredthreehpdmhcr(msg: String, t: Throwable?) {
        Log.w(tag, msg, t)
    }

    override fun hundredthreeeyriibu(format: String, vararg args: Any?) {
        Log.e(tag, message(format, args))
    }

    private fun message(format: String, args: Array<out Any?>) = if (args.isEmpty()) format else format.format(*args)
}
