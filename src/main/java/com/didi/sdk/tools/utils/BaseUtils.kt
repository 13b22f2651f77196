package com.didi.sdk.tools.utils

import android.app.Activity

/**
 * Checks on app components.
 */
object BaseUtils {
    /** True when there is no activity, or it is finishing or destroyed. */
    @JvmStatic
    fun isActivityInvalid(activity: Activity?): Boolean =
        activity == null || activity.isFinishing || activity.isDestroyed
}
