package com.didi.sdk.business.api

import com.didichuxing.omega.sdk.init.OmegaSDK

/**
 * The app's event tracker, handing each event to the analytics SDK.
 */
class TrackService private constructor() {
    /** Hands the event to the analytics SDK with the common params of [TrackReporter] added. */
    fun trackEvent(eventId: String, params: Map<String, Any?>?) {
        OmegaSDK.trackEvent(eventId, TrackReporter.getInstance().getParams() + params.orEmpty())
    }

    companion object {
        private val INSTANCE = TrackService()

        @JvmStatic
        fun getInstance(): TrackService = INSTANCE
    }
}
