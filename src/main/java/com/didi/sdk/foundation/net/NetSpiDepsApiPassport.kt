/*
 * Returns the DriverInfoService instance from getInstance; the result may be null.
 */
package com.didi.sdk.foundation.net

import com.didi.sdk.business.api.DriverInfoService

internal object NetSpiDepsApiPassport {

    fun getDriverInfoService(): DriverInfoService? = DriverInfoService.getInstance()

}
