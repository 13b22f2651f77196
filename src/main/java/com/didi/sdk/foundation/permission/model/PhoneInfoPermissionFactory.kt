/*
 * Each invocation returns a new PhoneInfoPermission built with its no-argument constructor.
 */
package com.didi.sdk.foundation.permission.model

object PhoneInfoPermissionFactory : () -> PhoneInfoPermission {

    override fun invoke(): PhoneInfoPermission {
        return createInstance()
    }

    private fun createInstance() = PhoneInfoPermission()

}
