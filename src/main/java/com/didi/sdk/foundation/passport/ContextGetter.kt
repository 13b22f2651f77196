/*
 * Wraps ContextProviderService.getInstance in a singleton Function0, so callers can take it as a
 * lambda; the result may be null.
 */
package com.didi.sdk.foundation.passport

import com.didi.sdk.business.api.ContextProviderService
import kotlin.jvm.functions.Function0

object ContextGetter : Function0<ContextProviderService?> {
    override fun invoke(): ContextProviderService? = getContext()

    fun getContext(): ContextProviderService? = ContextProviderService.getInstance()
}
