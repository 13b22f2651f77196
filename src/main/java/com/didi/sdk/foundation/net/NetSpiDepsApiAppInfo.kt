/*
 * Returns the AppInfoService instance from getInstance; callers must handle null.
 */
package com.didi.sdk.foundation.net

import com.didi.sdk.business.api.AppInfoService

internal object NetSpiDepsApiAppInfo {

    fun getAppInfoService(): AppInfoService? = AppInfoService.getInstance()

}
