/*
 * Singleton no-argument function that returns OnlineStateService.getInstance() on every
 * invocation, nullable by its type.
 */
package com.didi.sdk.foundation.hybrid

import com.didi.sdk.business.api.OnlineStateService

object OnlineStateServiceProvider : (() -> OnlineStateService?) {
    override fun invoke(): OnlineStateService? {
        return OnlineStateService.getInstance()
    }
}
