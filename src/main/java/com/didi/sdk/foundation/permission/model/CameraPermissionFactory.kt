/*
 * Each invocation creates a new, separate CameraPermission instance.
 */
package com.didi.sdk.foundation.permission.model

object CameraPermissionFactory : () -> CameraPermission {

    override fun invoke(): CameraPermission {
        return createInstance()
    }

    private fun createInstance() = CameraPermission()

}
