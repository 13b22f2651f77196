/*
 * Puts the wall clock behind one object so callers read time in a single place. The value follows
 * the system time and can jump when the device clock changes.
 */
package com.didi.sdk.tools.utils

/**
 * The app's clock.
 */
object TimeUtils {
    /** The clock, for Java callers (TimeUtils.clock.now()). */
    @JvmField
    val clock = Clock

    /** Wall-clock time in milliseconds. */
    object Clock {
        @JvmStatic
        fun now(): Long = System.currentTimeMillis()
    }
}
