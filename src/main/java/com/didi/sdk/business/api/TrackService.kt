package com.didi.sdk.business.api

import com.didichuxing.omega.sdk.init.OmegaSDK

/**
 * The app's event tracker, handing each event to the analytics SDK.
 */
class TrackService private constructor() {
    fun trackEvent(eventId: String, params: Map<String, Any?>?) {
        OmegaSDK.trackEvent(eventId, params)
    }

    companion object {
        private val INSTANCE = TrackService()

        @JvmStatic
        fun getInstance(): TrackService = INSTANCE
    }
}
