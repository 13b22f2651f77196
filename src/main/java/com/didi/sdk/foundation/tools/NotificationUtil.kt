package com.didi.sdk.foundation.tools

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Build
import android.provider.Settings
import androidx.core.app.NotificationManagerCompat
import com.didi.sdk.tools.utils.app.appContext

/**
 * Whether the app may post notifications, and the way to ask for it.
 */
object NotificationUtil {
    private const val REQUEST_CODE = 1001

    @JvmStatic
    fun isNotificationEnabled(): Boolean = NotificationManagerCompat.from(appContext).areNotificationsEnabled()

    /**
     * Asks through the runtime permission where Android has one and it may still be asked, else
     * opens the app's notification settings; then runs [callback].
     */
    @JvmStatic
    fun requestNotificationPermission(activity: Activity, callback: () -> Unit) {
        if (!isNotificationEnabled()) {
            val permission = Manifest.permission.POST_NOTIFICATIONS
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU &&
                activity.checkSelfPermission(permission) != PackageManager.PERMISSION_GRANTED
            ) {
                activity.requestPermissions(arrayOf(permission), REQUEST_CODE)
            } else {
                activity.startActivity(
                    Intent(Settings.ACTION_APP_NOTIFICATION_SETTINGS)
                        .putExtra(Settings.EXTRA_APP_PACKAGE, activity.packageName)
                )
            }
        }
        callback()
    }
}
