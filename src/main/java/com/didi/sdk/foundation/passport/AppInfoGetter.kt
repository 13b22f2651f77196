/*
 * Exposes AppInfoService as a nullable zero-argument function; invoke delegates to getAppInfo,
 * which queries getInstance each call.
 */
package com.didi.sdk.foundation.passport

import com.didi.sdk.business.api.AppInfoService
import kotlin.jvm.functions.Function0

object AppInfoGetter : Function0<AppInfoService?> {
    override fun invoke(): AppInfoService? = getAppInfo()

    fun getAppInfo(): AppInfoService? = AppInfoService.getInstance()
}
