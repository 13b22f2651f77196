/*
 * Singleton no-argument function that returns RecordService.getInstance() on each call, possibly
 * null.
 */
package com.didi.sdk.foundation.hybrid

import com.didi.sdk.business.api.RecordService

object RecordServiceProvider : (() -> RecordService?) {
    override fun invoke(): RecordService? {
        return RecordService.getInstance()
    }
}
