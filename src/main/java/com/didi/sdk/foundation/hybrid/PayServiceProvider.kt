/*
 * Singleton no-argument function returning PayService.getInstance() per call, possibly null.
 */
package com.didi.sdk.foundation.hybrid

import com.didi.sdk.business.api.PayService

object PayServiceProvider : (() -> PayService?) {
    override fun invoke(): PayService? {
        return PayService.getInstance()
    }
}
