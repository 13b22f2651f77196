/*
 * Wraps Android Log, prepending a settable prefix to every tag; verbose, debug and info calls
 * print only when debug is enabled, while warning and error always print.
 */
package com.didi.speech.res.utils

import android.util.Log

object LogUtils {

    private const val DEFAULT_TAG = "SpeechRes"
    private var tagPrefix: String = ""
    /**
     * Starts false, so v, d and i stay silent until setDebug(true).
     */
    private var isDebug = false

    fun setTagPrefix(tagPrefix: String) {
        this.tagPrefix = tagPrefix
    }

    fun setDebug(isDebug: Boolean) {
        this.isDebug = isDebug
    }

    fun v(tag: String, msg: String?) {
        if (!isDebug) return
        val fullTag = tagPrefix + tag
        // A null message throws here through !!, but only while debug is on; w and e throw
        // regardless.
        Log.v(fullTag, msg!!)
    }

    fun d(tag: String, msg: String?) {
        if (!isDebug) return
        val fullTag = tagPrefix + tag
        Log.d(fullTag, msg!!)
    }

    fun d(msg: String?) {
        if (!isDebug) return

        val fullTag = tagPrefix + DEFAULT_TAG
        Log.d(fullTag, msg!!)
    }

    fun i(tag: String, msg: String?) {
        if (!isDebug) return
        val fullTag = tagPrefix + tag
        Log.i(fullTag, msg!!)
    }

    fun w(tag: String, msg: String?) {
        val fullTag = tagPrefix + tag
        Log.w(fullTag, msg!!)
    }

    fun e(msg: String?) {
        val fullTag = tagPrefix + DEFAULT_TAG
        Log.e(fullTag, msg!!)
    }

    fun e(tag: String, msg: String?) {
        val fullTag = tagPrefix + tag
        Log.e(fullTag, msg!!)
    }

    fun e(tag: String, msg: String?, t: Throwable?) {
        val fullTag = tagPrefix + tag
        // Passes msg without !!, unlike the other overloads.
        Log.e(fullTag, msg, t)
    }

}
