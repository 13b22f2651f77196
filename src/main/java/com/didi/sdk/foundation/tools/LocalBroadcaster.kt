/*
 * Sends and receives intents only within the app's own process through LocalBroadcastManager. Each
 * registered receiver stays registered until unregister is called with that same receiver.
 */
package com.didi.sdk.foundation.tools

import android.content.BroadcastReceiver
import android.content.Intent
import android.content.IntentFilter
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import com.didi.sdk.tools.utils.app.appContext

/**
 * Broadcasts inside the app.
 */
object LocalBroadcaster {
    private val manager get() = LocalBroadcastManager.getInstance(appContext)

    @JvmStatic
    fun register(receiver: BroadcastReceiver, vararg actions: String) {
        // Builds one filter holding every given action; with no actions the filter matches
        // nothing.
        manager.registerReceiver(receiver, IntentFilter().apply { actions.forEach { addAction(it) } })
    }

    @JvmStatic
    fun unregister(receiver: BroadcastReceiver) {
        manager.unregisterReceiver(receiver)
    }

    /** Sends [action], with the extras that [extras] puts on its intent. */
    @JvmStatic
    fun post(action: String, extras: (Intent) -> Intent = { it }) {
        // The default extras function returns the intent unchanged, so post(action) sends a bare
        // intent.
        manager.sendBroadcast(extras(Intent(action)))
    }
}
