/*
 * Singleton no-argument function returning LogService.getInstance() per call, possibly null.
 */
package com.didi.sdk.foundation.hybrid

import com.didi.sdk.business.api.LogService

object LogServiceProvider : (() -> LogService?) {
    override fun invoke(): LogService? {
        return  LogService.getInstance()
    }

}
