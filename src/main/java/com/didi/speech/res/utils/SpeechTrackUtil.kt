/*
 * Forwards an event id and its attribute map to OmegaSDK.trackEvent.
 */
package com.didi.speech.res.utils

import com.didichuxing.omega.sdk.init.OmegaSDK

object SpeechTrackUtil{
    fun trackEvent(eventId: String?, mapTracks: Map<String, Any>){
        OmegaSDK.trackEvent(eventId, mapTracks)
    }
}
