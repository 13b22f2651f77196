/*
 * Returns the application's resources on each call, taken from the app context of the context
 * provider service, with nothing cached between calls.
 */
package com.didi.sdk.foundation.permission

import android.content.res.Resources
import com.didi.sdk.business.api.ContextProviderService

private object PermissionConstantsResources : () -> Resources {

    override fun invoke(): Resources {
        return getResources()
    }

    private fun getResources(): Resources {
        val contextProviderService = ContextProviderService.getInstance()
        val appContext = contextProviderService.getAppContext()
        return appContext.resources
    }

}
