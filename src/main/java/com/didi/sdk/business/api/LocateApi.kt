/*
 * Callback shapes for the location module: listeners for named events, result codes with an
 * optional fix, keyed messages, and start and stop.
 */
package com.didi.sdk.business.api

/**
 * The location module's listener contracts.
 */
interface LocateApi {
    /** A location event, by name. */
    class LocateEvent(val name: String)

    /** A fix's facts as the location module reports them. */
    class LocateInfo(val lat: Double, val lng: Double, val accuracy: Float)

    interface LocateListener {
        fun onEvent(event: LocateEvent)
        /**
         * locateInfo may be null, so a code can arrive without a fix.
         */
        fun onCode(code: Int, locateInfo: LocateInfo?)
        fun onMessage(key: String, code: Int, message: String)
    }

    /** Told when locating starts and stops. */
    interface LocateStatusListener {
        fun onStart()
        fun onStop()
    }
}
