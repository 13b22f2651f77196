/*
 * The listener contract for foreground changes; the state values are AppStateService's constants.
 */
package com.didi.sdk.business.api

/**
 * What the app-state service tells.
 */
interface AppStateServiceProvider {
    /** Told when the app comes to the foreground (state 1) or leaves it (state 0). */
    interface ForegroundStateChangeListener {
        fun onForegroundStateChanged(state: Int)
    }
}
