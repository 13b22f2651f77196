/*
 * Singleton no-argument function returning TTService.getInstance() per call, possibly null.
 */
package com.didi.sdk.foundation.hybrid

import com.didi.sdk.business.api.TTService

object TTServiceProvider : (() -> TTService?) {
    override fun invoke(): TTService? {
        return TTService.getInstance()
    }
}
