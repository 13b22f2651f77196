/*
 * Singleton no-argument function that returns PermissionService.getInstance() on every invocation,
 * nullable by its type.
 */
package com.didi.sdk.foundation.hybrid

import com.didi.sdk.business.api.PermissionService

object PermissionServiceProvider : (() -> PermissionService?) {
    override fun invoke(): PermissionService? {
        return PermissionService.getInstance()
    }
}
