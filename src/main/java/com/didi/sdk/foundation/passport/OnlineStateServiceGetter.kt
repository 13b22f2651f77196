/*
 * Wraps OnlineStateService lookup in a singleton function object so callers obtain it on demand;
 * the result is nullable and uncached.
 */
package com.didi.sdk.foundation.passport

import com.didi.sdk.business.api.OnlineStateService
import kotlin.jvm.functions.Function0

object OnlineStateServiceGetter : Function0<OnlineStateService?> {
    override fun invoke(): OnlineStateService? = getOnlineStateService()

    fun getOnlineStateService(): OnlineStateService? = OnlineStateService.getInstance()
}
