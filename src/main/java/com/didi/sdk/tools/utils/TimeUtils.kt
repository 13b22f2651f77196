package com.didi.sdk.tools.utils

/**
 * The app's clock.
 */
object TimeUtils {
    /** Wall-clock time in milliseconds. */
    object Clock {
        @JvmStatic
        fun now(): Long = System.currentTimeMillis()
    }
}
