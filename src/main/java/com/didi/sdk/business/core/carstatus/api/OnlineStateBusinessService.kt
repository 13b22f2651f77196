/*
 * Holds the driver's online flag and tells registered listeners each time setOnline changes it.
 */
package com.didi.sdk.business.core.carstatus.api

import android.os.Bundle
import java.util.concurrent.CopyOnWriteArrayList

/**
 * Whether the driver is online (taking orders), and its listeners.
 */
class OnlineStateBusinessService private constructor() {
    private val listeners = CopyOnWriteArrayList<OnlineStateBusinessServiceProvider.OnlineStateListener>()

    @Volatile
    var isOnline = false
        private set

    fun addListener(listener: OnlineStateBusinessServiceProvider.OnlineStateListener) {
        listeners.addIfAbsent(listener)
    }

    /** Changes the state and tells the listeners; setting the state it has tells no one. */
    fun setOnline(online: Boolean, extras: Bundle? = null) {
        // When offline, setOnline(true) gives each listener onStartOff(true, extras); a second
        // setOnline(true) returns here silently.
        if (online == isOnline) return
        isOnline = online
        // Listeners run on the caller's thread; the copy-on-write list lets listeners register
        // while the loop runs.
        listeners.forEach { if (online) it.onStartOff(true, extras) else it.onEndOff(true, extras) }
    }

    companion object {
        private val INSTANCE = OnlineStateBusinessService()

        @JvmStatic
        fun getInstance(): OnlineStateBusinessService = INSTANCE
    }
}
