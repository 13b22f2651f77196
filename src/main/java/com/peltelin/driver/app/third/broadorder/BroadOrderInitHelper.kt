/*
 * Hands the application to the broad order service by building a business config that carries only
 * the app and setting it on the shared instance.
 */
package com.peltelin.driver.app.third.broadorder

import android.app.Application
import com.didi.sdk.business.core.broadorder.api.BroadOrderBusinessConfig
import com.didi.sdk.business.core.broadorder.api.BroadOrderService

object BroadOrderInitHelper {

    private const val TAG = "DialogInitHelper"

    @JvmStatic
    fun init(app: Application) {
        BroadOrderService.getInstance().setConfig(
                BroadOrderBusinessConfig.Builder()
                .app(app).build()
        )
    }
}
