package com.peltelin.driver.app

import com.didi.sdk.business.api.AppInfoService

/**
 * Build environment of the running app.
 */
object AppEnv {
    /** True for a debuggable build. */
    @JvmStatic
    fun isDebug(): Boolean = AppInfoService.getInstance().isDebug()
}
