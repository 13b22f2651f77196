/*
 * Returns the RequestEnvService instance from getInstance, which callers must null-check.
 */
package com.didi.sdk.foundation.net

import com.didi.sdk.business.api.RequestEnvService

internal object NetSpiDepsApiRequestEnv {

    fun getRequestEnvService(): RequestEnvService? = RequestEnvService.getInstance()

}
