/*
 * Reads the location service's toggle state and reports it, with the given permission, through one
 * of four callback methods.
 */
package com.didi.sdk.foundation.permission.model

import com.didi.sdk.business.api.LocationService
import com.didi.sdk.business.api.PermissionInfo
import com.didi.sdk.tools.utils.ThreadUtils

private class LocationSwitchCheckAction(
    private val callback: LocationPermission.SwitchStateCallback,
    private val permission: PermissionInfo.Permission
) : () -> Unit {

    override fun invoke() {
        runSwitchCheck()
    }

    private fun runSwitchCheck() {
        val locationService = LocationService.getInstance()
        val locationSwitchState = locationService.toggleState
        // The state is read on the calling thread, then the callback runs on the main thread, and
        // any value besides 0, 1 or 2 goes to onSwitchUnknown.
        ThreadUtils.runOnMainThread {
            // Toggle state as an int reported by the location service
            when (locationSwitchState) {
                0 -> callback.onSwitchOff(permission)
                1 -> callback.onSwitchOn(permission)
                2 -> callback.onSwitchAlwaysOn(permission)
                else -> callback.onSwitchUnknown(permission)
            }
        }
    }

}
