/*
 * Returns the ContextProviderService instance from getInstance, which may be null.
 */
package com.didi.sdk.foundation.net

import com.didi.sdk.business.api.ContextProviderService

internal object NetSpiDepsApiContext {

    fun getContextProvider(): ContextProviderService? = ContextProviderService.getInstance()

}
