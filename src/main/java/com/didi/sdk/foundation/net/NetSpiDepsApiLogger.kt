/*
 * Returns the LogService instance from getInstance, which is nullable for callers.
 */
package com.didi.sdk.foundation.net

import com.didi.sdk.business.api.LogService

internal object NetSpiDepsApiLogger {

    fun getLogService(): LogService? = LogService.getInstance()

}
