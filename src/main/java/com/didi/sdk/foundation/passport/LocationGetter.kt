/*
 * Makes LocationService available as a no-argument function; invoke calls getLocation, which
 * fetches getInstance each time.
 */
package com.didi.sdk.foundation.passport

import com.didi.sdk.business.api.LocationService
import kotlin.jvm.functions.Function0

object LocationGetter : Function0<LocationService?> {
    override fun invoke(): LocationService? = getLocation()

    fun getLocation(): LocationService? = LocationService.getInstance()
}
