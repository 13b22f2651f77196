/*
 * Reads whether the app's notifications are enabled and, when they are off, sends the user to the
 * app's notification settings screen.
 */
package com.didi.sdk.foundation.tools

import android.app.Activity
import android.content.Intent
import android.provider.Settings
import androidx.core.app.NotificationManagerCompat
import com.didi.sdk.tools.utils.app.appContext

/**
 * Whether the app may post notifications, and the way to change it.
 */
object NotificationUtil {
    @JvmStatic
    fun isNotificationEnabled(): Boolean = NotificationManagerCompat.from(appContext).areNotificationsEnabled()

    /**
     * Opens the app's notification settings while notifications are off, so the user changes them
     * there; then runs [callback].
     */
    @JvmStatic
    fun requestNotificationPermission(activity: Activity, callback: () -> Unit) {
        // Opens the settings screen only when notifications are currently off; when they are on,
        // nothing is started.
        if (!isNotificationEnabled()) {
            activity.startActivity(
                Intent(Settings.ACTION_APP_NOTIFICATION_SETTINGS)
                    .putExtra(Settings.EXTRA_APP_PACKAGE, activity.packageName)
            )
        }
        // Runs in this same call, right after the screen is started. It does not wait for the user
        // to come back, so it cannot tell whether the setting changed.
        callback()
    }
}
