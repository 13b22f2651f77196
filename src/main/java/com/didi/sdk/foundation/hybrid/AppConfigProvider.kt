/*
 * Singleton no-argument function that returns ConfigService.getInstance() on each call, possibly
 * null.
 */
package com.didi.sdk.foundation.hybrid

import com.didi.sdk.business.api.ConfigService

object AppConfigProvider : (() -> ConfigService?) {
    override fun invoke(): ConfigService? {
        return ConfigService.getInstance()
    }
}
