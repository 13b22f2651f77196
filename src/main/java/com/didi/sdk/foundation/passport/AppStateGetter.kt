/*
 * Passes AppStateService around as a Function0; each invoke calls getAppState, which fetches the
 * instance without caching.
 */
package com.didi.sdk.foundation.passport

import com.didi.sdk.business.api.AppStateService
import kotlin.jvm.functions.Function0

object AppStateGetter : Function0<AppStateService?> {
    override fun invoke(): AppStateService? = getAppState()

    fun getAppState(): AppStateService? = AppStateService.getInstance()
}
