/*
 * Provides RequestEnvService as a zero-argument function; each invoke forwards to getRequestEnv,
 * which queries getInstance again.
 */
package com.didi.sdk.foundation.passport

import com.didi.sdk.business.api.RequestEnvService
import kotlin.jvm.functions.Function0

object RequestEnvGetter : Function0<RequestEnvService?> {
    override fun invoke(): RequestEnvService? = getRequestEnv()

    fun getRequestEnv(): RequestEnvService? = RequestEnvService.getInstance()
}
