/*
 * Singleton no-argument function that returns ActivityService.getInstance() on each call, possibly
 * null.
 */
package com.didi.sdk.foundation.hybrid

import com.didi.sdk.business.api.ActivityService

object ActivityServiceProvider : (() -> ActivityService?) {
    override fun invoke(): ActivityService? {
        return ActivityService.getInstance()
    }
}
