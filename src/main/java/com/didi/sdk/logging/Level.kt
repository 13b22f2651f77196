/*
 * Maps each level to android.util.Log's priority constant, in rising order from VERBOSE to ERROR.
 */
package com.didi.sdk.logging

/**
 * Log levels, as Android's log priorities.
 */
enum class Level(val priority: Int) {
    VERBOSE(android.util.Log.VERBOSE),
    DEBUG(android.util.Log.DEBUG),
    INFO(android.util.Log.INFO),
    WARN(android.util.Log.WARN),
    ERROR(android.util.Log.ERROR)
}
