/*
 * Singleton no-argument function returning MapService.getInstance() per call, possibly null.
 */
package com.didi.sdk.foundation.hybrid

import com.didi.sdk.business.api.MapService

object MapServiceProvider : (() -> MapService?) {
    override fun invoke(): MapService? {
        return MapService.getInstance()
    }
}
