/*
 * Keeps registered activity classes in a copy-on-write set. A check matches the exact runtime
 * class, so subclasses of a registered class fail, and null always fails.
 */
package com.didi.sdk.business.api

import android.app.Activity

/**
 * The screens that show broad orders themselves; the app registers each.
 */
class DmcTypeToken private constructor() {
    private val allowed = java.util.concurrent.CopyOnWriteArraySet<Class<out Activity>>()

    fun allowActivity(activityClass: Class<out Activity>) {
        allowed.add(activityClass)
    }

    fun isActivityAllowed(activity: Activity?): Boolean = activity != null && activity.javaClass in allowed

    companion object {
        private val INSTANCE = DmcTypeToken()

        @JvmStatic
        fun getInstance(): DmcTypeToken = INSTANCE
    }
}
