/*
 * Asks Android's location manager for last-known fixes on every read and keeps none. Latitude and
 * longitude fall back to 0.0 without a fix, while the city comes from the driver's stored info.
 */
package com.didi.sdk.business.api

import android.content.Context
import android.location.Location
import android.location.LocationManager
import com.didi.sdk.foundation.passport.prefs.DriverInfoPrefs
import com.didi.sdk.tools.utils.app.appContext

/**
 * Where the driver is: the newest fix Android's location manager has.
 */
class LocationService private constructor() {
    /** The newest last-known fix of the GPS and network providers; null without one or without permission. */
    val lastLocation: Location?
        get() {
            val manager = appContext.getSystemService(Context.LOCATION_SERVICE) as? LocationManager ?: return null
            // Example: a GPS fix at time 5000 and a network fix at 7000 give the network fix. A
            // provider that throws, such as one without permission, just drops out.
            return listOf(LocationManager.GPS_PROVIDER, LocationManager.NETWORK_PROVIDER)
                .mapNotNull { runCatching { manager.getLastKnownLocation(it) }.getOrNull() }
                .maxByOrNull { it.time }
        }

    /** The driver's position from [lastLocation], or null without one. */
    val location: Position?
        get() = lastLocation?.let { Position(it.latitude, it.longitude) }

    /**
     * A plain value pair whose equality compares lat and lng.
     */
    data class Position(val lat: Double, val lng: Double)

    /**
     * A 0.0 here looks the same as a real zero, so read location to learn whether a fix exists.
     */
    val latitude: Double
        get() = lastLocation?.latitude ?: 0.0

    val longitude: Double
        get() = lastLocation?.longitude ?: 0.0

    /** The driver's city, as the driver's info holds it; empty when unknown. */
    val cityId: String
        get() = DriverInfoPrefs.getInstance(appContext).getString(DriverInfoPrefs.driverCityId, "")

    val cityName: String
        get() = DriverInfoPrefs.getInstance(appContext).getString(DriverInfoPrefs.driverCityName, "")

    companion object {
        private val INSTANCE = LocationService()

        @JvmStatic
        fun getInstance(): LocationService = INSTANCE
    }
}
