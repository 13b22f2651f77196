/*
 * Gives the sign-in helpers static access, also from Java, to the shared context provider and log
 * services. Each call fetches the service's instance anew instead of keeping it.
 */
package com.didi.sdk.foundation.passport

import com.didi.sdk.business.api.ContextProviderService
import com.didi.sdk.business.api.LogService

/**
 * What the sign-in helpers use of the app: its context and its log.
 */
class PassportManager {
    companion object {
        @JvmStatic
        fun getEnvironment(): ContextProviderService = ContextProviderService.getInstance()

        @JvmStatic
        fun getLogger(): LogService = LogService.getInstance()
    }
}
