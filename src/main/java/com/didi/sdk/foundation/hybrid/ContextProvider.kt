/*
 * Singleton no-argument function that returns ContextProviderService.getInstance() on every
 * invocation, nullable by its type.
 */
package com.didi.sdk.foundation.hybrid

import com.didi.sdk.business.api.ContextProviderService

object ContextProvider : (() -> ContextProviderService?) {
    override fun invoke(): ContextProviderService? {
        return ContextProviderService.getInstance()
    }
}
