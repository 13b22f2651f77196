/*
 * Singleton no-argument function that returns DriverInfoService.getInstance() on each call,
 * possibly null.
 */
package com.didi.sdk.foundation.hybrid

import com.didi.sdk.business.api.DriverInfoService

object DriverInfoProvider : (() -> DriverInfoService?) {
    override fun invoke(): DriverInfoService? {
        return DriverInfoService.getInstance()
    }
}
