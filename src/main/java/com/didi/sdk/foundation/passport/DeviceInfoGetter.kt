/*
 * Provides DeviceInfoService lazily as a function object; invoke forwards to getDeviceInfo, which
 * asks getInstance on every call.
 */
package com.didi.sdk.foundation.passport

import com.didi.sdk.business.api.DeviceInfoService
import kotlin.jvm.functions.Function0

object DeviceInfoGetter : Function0<DeviceInfoService?> {
    override fun invoke(): DeviceInfoService? = getDeviceInfo()

    fun getDeviceInfo(): DeviceInfoService? = DeviceInfoService.getInstance()
}
