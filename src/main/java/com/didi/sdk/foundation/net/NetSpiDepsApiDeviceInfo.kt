/*
 * Returns the DeviceInfoService instance from getInstance; the result can be null.
 */
package com.didi.sdk.foundation.net

import com.didi.sdk.business.api.DeviceInfoService

internal object NetSpiDepsApiDeviceInfo {

    fun getDeviceInfoService(): DeviceInfoService? = DeviceInfoService.getInstance()

}
