/*
 * Posts and cancels Runnables on a handler tied to the main looper; the handler is created on
 * first use.
 */
package com.didi.sdk.tools.utils

import android.os.Handler
import android.os.Looper

/**
 * Runs work on the main (UI) thread.
 */
class UiThreadHandler private constructor() {
    companion object {
        private val handler by lazy { Handler(Looper.getMainLooper()) }

        @JvmStatic
        fun post(task: Runnable) = handler.post(task)

        @JvmStatic
        fun postDelayed(task: Runnable, delayMillis: Long) = handler.postDelayed(task, delayMillis)

        /**
         * Removes only pending posts of this exact Runnable instance, so callers must keep the
         * instance they posted.
         */
        @JvmStatic
        fun removeCallbacks(task: Runnable) = handler.removeCallbacks(task)
    }
}
