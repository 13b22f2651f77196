/*
 * Hands LogService out as a Function0; invoke delegates to getLogger, re-reading getInstance on
 * every call.
 */
package com.didi.sdk.foundation.passport

import com.didi.sdk.business.api.LogService
import kotlin.jvm.functions.Function0

object LoggerGetter : Function0<LogService?> {
    override fun invoke(): LogService? = getLogger()

    fun getLogger(): LogService? {
        return LogService.getInstance()
    }
}
