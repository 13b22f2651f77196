/*
 * Supplies the ActivityService instance as a no-argument function, looking it up again on every
 * invocation rather than caching it.
 */
package com.didi.sdk.foundation.passport

import com.didi.sdk.business.api.ActivityService
import kotlin.jvm.functions.Function0

object ActivityServiceGetter : Function0<ActivityService?> {
    override fun invoke(): ActivityService? = getActivityService()

    fun getActivityService(): ActivityService? =
        ActivityService.getInstance()
}
