/*
 * Singleton no-argument function that returns AppInfoService.getInstance() on each call, possibly
 * null.
 */
package com.didi.sdk.foundation.hybrid

import com.didi.sdk.business.api.AppInfoService

object AppInfoProvider : (() -> AppInfoService?) {
    override fun invoke(): AppInfoService? {
        return AppInfoService.getInstance()
    }
}
