/*
 * Reads the car type from the driver's stored info on every call through the app context, so a
 * later change shows at once.
 */
package com.didi.sdk.business.api

import com.didi.sdk.foundation.passport.prefs.DriverInfoPrefs
import com.didi.sdk.tools.utils.app.appContext

/**
 * The driver's car, as the driver's info holds it.
 */
class CarInfoProvider private constructor() {
    /** The car's level (its type in the driver's info); empty when unknown. */
    fun getCarLevel(): String = DriverInfoPrefs.getInstance(appContext).carType

    companion object {
        private val INSTANCE = CarInfoProvider()

        @JvmStatic
        fun getInstance(): CarInfoProvider = INSTANCE
    }
}
