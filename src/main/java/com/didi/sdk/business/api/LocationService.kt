package com.didi.sdk.business.api

import com.didi.sdk.foundation.passport.prefs.DriverInfoPrefs
import com.didi.sdk.tools.utils.app.appContext

/**
 * Where the driver is.
 */
class LocationService private constructor() {
    /** The driver's city, as the driver's info holds it; empty when unknown. */
    val cityId: String
        get() = DriverInfoPrefs.getInstance(appContext).getString(DriverInfoPrefs.driverCityId, "")

    companion object {
        private val INSTANCE = LocationService()

        @JvmStatic
        fun getInstance(): LocationService = INSTANCE
    }
}
