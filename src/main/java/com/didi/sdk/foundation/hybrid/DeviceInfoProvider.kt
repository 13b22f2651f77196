/*
 * Singleton no-argument function that returns DeviceInfoService.getInstance() on each call,
 * possibly null.
 */
package com.didi.sdk.foundation.hybrid

import com.didi.sdk.business.api.DeviceInfoService

object DeviceInfoProvider : (() -> DeviceInfoService?) {
    override fun invoke(): DeviceInfoService? {
        return DeviceInfoService.getInstance()
    }
}
