/*
 * Supplies the application name, reading it from the app info service afresh on every invocation.
 */
package com.didi.sdk.foundation.permission

import com.didi.sdk.business.api.AppInfoService

private object PermissionConstantsAppName : () -> String {
    override fun invoke(): String {
        return getAppName()
    }

    private fun getAppName(): String {
        return AppInfoService.getInstance().appName
    }

}
