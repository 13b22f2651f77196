/*
 * Singleton no-argument function that returns RequestEnvService.getInstance() on every invocation,
 * nullable by its type.
 */
package com.didi.sdk.foundation.hybrid

import com.didi.sdk.business.api.RequestEnvService

object RequestEnvServiceProvider : (() -> RequestEnvService?) {
    override fun invoke(): RequestEnvService? {
        return RequestEnvService.getInstance()
    }
}
