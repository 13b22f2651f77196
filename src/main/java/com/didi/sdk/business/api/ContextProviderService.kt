/*
 * Tracks activities through its lifecycle callbacks once registered with the Application. It keeps
 * a stack of created, undestroyed activities, guarded by the stack's own lock, plus the currently
 * resumed activity. appContext just forwards the global app context.
 */
package com.didi.sdk.business.api

import android.app.Activity
import android.app.Application
import android.content.Context
import android.os.Bundle
import com.didi.sdk.tools.utils.app.appContext as globalAppContext

/**
 * The app context and the activities that are alive, fed by the Application's lifecycle callbacks.
 */
class ContextProviderService private constructor() : Application.ActivityLifecycleCallbacks {
    /**
     * Kept in creation order, so the last entry is the newest live activity.
     */
    private val stack = ArrayList<Activity>()

    val appContext: Context
        get() = globalAppContext

    /** The resumed activity, or null when none is in the foreground. */
    var currentActivity: Activity? = null
        private set

    /**
     * Another name for currentActivity.
     */
    val activity: Activity?
        get() = currentActivity

    /** The most recently created activity that is not destroyed. */
    val topActivity: Activity?
        get() = synchronized(stack) { stack.lastOrNull() }

    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
        synchronized(stack) { stack.add(activity) }
    }

    override fun onActivityResumed(activity: Activity) {
        currentActivity = activity
    }

    override fun onActivityPaused(activity: Activity) {
        // Cleared only when the paused activity is the recorded one, so a late pause of an older
        // activity cannot wipe a newer resumed one.
        if (currentActivity === activity) currentActivity = null
    }

    override fun onActivityDestroyed(activity: Activity) {
        synchronized(stack) { stack.remove(activity) }
    }

    override fun onActivityStarted(activity: Activity) {}

    override fun onActivityStopped(activity: Activity) {}

    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {}

    companion object {
        private val INSTANCE = ContextProviderService()

        @JvmStatic
        fun getInstance(): ContextProviderService = INSTANCE
    }
}
