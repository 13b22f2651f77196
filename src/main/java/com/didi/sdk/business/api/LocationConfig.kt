/*
 * A shared volatile mode that starts at 1 and any thread may change.
 */
package com.didi.sdk.business.api

/**
 * How the app locates the driver: mode 0 is off (no location used), 1 is on.
 */
class LocationConfig private constructor() {
    @Volatile
    var mode: Int = 1

    companion object {
        private val INSTANCE = LocationConfig()

        @JvmStatic
        fun getInstance(): LocationConfig = INSTANCE
    }
}
