/*
 * Declares the callback that the online-state service calls; setOnline always passes true as the
 * first argument.
 */
package com.didi.sdk.business.core.carstatus.api

import android.os.Bundle

/**
 * What the online-state service tells.
 */
interface OnlineStateBusinessServiceProvider {
    /** Told when the driver starts (goes online) or ends (goes offline) taking orders. */
    interface OnlineStateListener {
        fun onStartOff(triggeredBySetOnline: Boolean, extras: Bundle?)
        fun onEndOff(triggeredBySetOnline: Boolean, extras: Bundle?)
    }
}
