/*
 * Handles the calendar permission through one lazily created shared instance whose overrides
 * report each grant or denial to PermissionReporter and then pass the outcome on to the caller's
 * callback. On denial it does not fail at once. It shows a dialog where declining forwards
 * onDenied and accepting hands off to openPermissionSettings. getDefault describes the permission
 * itself, which is write access to the calendar.
 */
package com.didi.sdk.foundation.permission.model

import android.Manifest
import androidx.fragment.app.FragmentActivity
import com.didi.sdk.business.api.PermissionReporter
import com.didi.sdk.business.api.PermissionServiceProvider
import com.didi.sdk.foundation.permission.R
import com.didi.sdk.foundation.permission.ResourceHelper
import com.didi.sdk.foundation.permission.text.PermissionText

class CalendarPermission : AbsPermission(), PermissionServiceProvider.CalendarPermission {

    companion object {

        const val SCENE_DEFAULT = 0

        /**
         * The first call to get() builds the instance. Kotlin's lazy is synchronized by default,
         * so threads racing on that first call still share one object.
         */
        private val instance: CalendarPermission by lazy { CalendarPermission() }

        @JvmStatic
        fun get(): CalendarPermission = instance
    }

    /**
     * Only the decline button forwards onDenied. When callback is null, declining leaves the
     * caller without a result, and the settings button still receives the null callback.
     */
    override fun handlePermissionDenied(
        activity: FragmentActivity,
        callback: PermissionServiceProvider.RequestCallback?,
        permission: PermissionServiceProvider.Permission
    ) {
        PermissionReporter.getInstance().reportDenied(5, permission)
        showRequestDialog(
            activity,
            PermissionText.getRequestTitle(),
            PermissionText.getRequestMessage(),
            ResourceHelper.getString(R.string.not_open),
            { callback?.onDenied(permission) },
            ResourceHelper.getString(R.string.go_open),
            { openPermissionSettings(activity, permission, callback) }
        )
    }

    override fun performShowPermissionRequestDesc(
        activity: FragmentActivity,
        permission: PermissionServiceProvider.Permission
    ) {
        // Uses the same title and message texts as the denial dialog.
        showPermissionDesc(activity, PermissionText.getRequestTitle(), PermissionText.getRequestMessage())
    }

    override fun handlePermissionGranted(
        activity: FragmentActivity,
        callback: PermissionServiceProvider.RequestCallback?,
        permission: PermissionServiceProvider.Permission
    ) {
        PermissionReporter.getInstance().reportGranted(5, permission)
        callback?.onGranted(permission)
    }

    override fun getDefault(): PermissionServiceProvider.Permission {
        // Each call builds a new anonymous Permission object.
        return object : PermissionServiceProvider.Permission {
            override fun getString(): Array<String> {
                return arrayOf(Manifest.permission.WRITE_CALENDAR)
            }

            override fun getDesc(): String {
                return ResourceHelper.getString(R.string.hh_calendar_permission_name)
            }

            override fun getCheckerClz(): Class<CalendarPermission> {
                return CalendarPermission::class.java
            }

            override fun getRequestCode(): Int {
                return 7
            }

            /**
             * Marked as not compulsive and tied to SCENE_DEFAULT, the only scene constant this
             * class defines.
             */
            override fun isCompulsive():Boolean  = false

            override fun getScene(): Int {
                return SCENE_DEFAULT
            }

            override fun checkOnPageStarted():Boolean = true
        }
    }
}
