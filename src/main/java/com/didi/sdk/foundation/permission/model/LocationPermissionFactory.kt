/*
 * Each invocation creates a new LocationPermission, passing null as its only constructor argument.
 */
package com.didi.sdk.foundation.permission.model

object LocationPermissionFactory : () -> LocationPermission {

    override fun invoke(): LocationPermission {
        return createInstance()
    }

    private fun createInstance() = LocationPermission(null)

}
