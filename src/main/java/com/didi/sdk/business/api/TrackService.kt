/*
 * Sends analytics events through the analytics SDK, every event carrying the common params of
 * TrackReporter; one shared instance serves the app.
 */
package com.didi.sdk.business.api

import com.didichuxing.omega.sdk.init.OmegaSDK

/**
 * The app's event tracker, handing each event to the analytics SDK.
 */
class TrackService private constructor() {
    /** Hands the event to the analytics SDK with the common params of [TrackReporter] added. */
    fun trackEvent(eventId: String, params: Map<String, Any?>?) {
        // On a key clash the event's params win over the common params, since + keeps the
        // right-hand map's value; null params send only the common ones.
        OmegaSDK.trackEvent(eventId, TrackReporter.getInstance().getParams() + params.orEmpty())
    }

    /** An event of a kind with subtypes; the subtype, when given, goes in as "sub_type". */
    fun trackEvent(eventId: String, subType: String?, params: Map<String, Any?>?) {
        trackEvent(eventId, if (subType == null) params else params.orEmpty() + ("sub_type" to subType))
    }

    companion object {
        private val INSTANCE = TrackService()

        @JvmStatic
        fun getInstance(): TrackService = INSTANCE
    }
}
