/*
 * Singleton no-argument function that returns TrackService.getInstance() on each call, possibly
 * null.
 */
package com.didi.sdk.foundation.hybrid

import com.didi.sdk.business.api.TrackService

object TrackServiceProvider : (() -> TrackService?) {
    override fun invoke(): TrackService? {
        return TrackService.getInstance()
    }
}
