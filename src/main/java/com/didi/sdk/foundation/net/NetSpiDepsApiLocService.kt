/*
 * Returns the LocationService instance from getInstance; callers must handle a null result.
 */
package com.didi.sdk.foundation.net

import com.didi.sdk.business.api.LocationService

internal object NetSpiDepsApiLocService {

    fun getLocationService(): LocationService? = LocationService.getInstance()

}
