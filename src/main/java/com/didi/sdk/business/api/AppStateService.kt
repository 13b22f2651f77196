/*
 * Counts started activities through its lifecycle callbacks, so it must be registered with the
 * Application for the count to move. Listeners are told only when the count crosses zero. Each
 * listener is added once, to a copy-on-write list, so one added mid-notification doesn't disturb
 * the loop.
 */
package com.didi.sdk.business.api

import android.app.Activity
import android.app.Application
import android.os.Bundle
import java.util.concurrent.CopyOnWriteArrayList

/**
 * Whether the app is in the foreground, told from the activities' lifecycle: it is while any
 * activity is started.
 */
class AppStateService private constructor() : Application.ActivityLifecycleCallbacks {
    private val listeners = CopyOnWriteArrayList<AppStateServiceProvider.ForegroundStateChangeListener>()
    private var started = 0

    val isForeground: Boolean
        get() = started > 0

    fun addForegroundStateChangeListener(listener: AppStateServiceProvider.ForegroundStateChangeListener) {
        listeners.addIfAbsent(listener)
    }

    override fun onActivityStarted(activity: Activity) {
        // Example: A starts (0 to 1, listeners told ACTIVE), B starts (1 to 2, silent), A stops (2
        // to 1), B stops (1 to 0, told INACTIVE).
        if (started++ == 0) listeners.forEach { it.onForegroundStateChanged(STATE_ACTIVE) }
    }

    override fun onActivityStopped(activity: Activity) {
        // The started > 0 check keeps the count from going negative when a stop arrives without a
        // matching start.
        if (started > 0 && --started == 0) listeners.forEach { it.onForegroundStateChanged(STATE_INACTIVE) }
    }

    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {}

    override fun onActivityResumed(activity: Activity) {}

    override fun onActivityPaused(activity: Activity) {}

    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {}

    override fun onActivityDestroyed(activity: Activity) {}

    companion object {
        const val STATE_INACTIVE = 0
        const val STATE_ACTIVE = 1
        private val INSTANCE = AppStateService()

        @JvmStatic
        fun getInstance(): AppStateService = INSTANCE
    }
}
