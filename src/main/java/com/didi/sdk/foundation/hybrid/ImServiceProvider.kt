/*
 * Singleton no-argument function returning IMService.getInstance() per call, possibly null.
 */
package com.didi.sdk.foundation.hybrid

import com.didi.sdk.business.api.IMService

object ImServiceProvider : (() -> IMService?) {
    override fun invoke(): IMService? {
        return IMService.getInstance()
    }
}
