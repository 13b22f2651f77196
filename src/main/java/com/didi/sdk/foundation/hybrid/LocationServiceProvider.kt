/*
 * Singleton no-argument function that returns LocationService.getInstance() on each call, possibly
 * null.
 */
package com.didi.sdk.foundation.hybrid

import com.didi.sdk.business.api.LocationService

object LocationServiceProvider : (() -> LocationService?) {
    override fun invoke(): LocationService? {
        return LocationService.getInstance()
    }

}
