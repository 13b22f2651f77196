/*
 * Checks the notification settings screen against a shadow NotificationManager. The app's launch
 * intent opens it, its status text follows whether notifications are enabled, and the status is
 * read again when the screen comes back. A tap while notifications are off opens the system
 * notification settings for this app, and the setting service starts the screen either from an
 * activity or, with no activity, as a new task. launch() asserts the launcher component before
 * building, so every test also fails if the launcher changes.
 */
package com.peltelin.driver.settings

import android.Manifest
import android.app.Activity
import android.app.NotificationManager
import android.content.Context
import android.content.Intent
import android.provider.Settings
import android.widget.TextView
import com.didi.sdk.business.core.setting.api.SettingServiceProxy
import com.didi.sdk.business.view.BaseRawActivity
import com.peltelin.driver.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class NotificationSettingsActivityTest {
    private val app = RuntimeEnvironment.getApplication()
    /**
     * The shadow lets each test set what areNotificationsEnabled returns.
     */
    private val notifications = shadowOf(app.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager)

    private fun launch(): ActivityController<NotificationSettingsActivity> {
        val launcher = app.packageManager.getLaunchIntentForPackage(app.packageName)!!
        assertEquals(NotificationSettingsActivity::class.java.name, launcher.component!!.className)
        // setup() runs the activity through create, start and resume, so the views and status are
        // in place for the assertions.
        return Robolectric.buildActivity(NotificationSettingsActivity::class.java, launcher).setup()
    }

    private fun Activity.text(id: Int) = findViewById<TextView>(id).text.toString()

    @Test
    fun launcherShowsStatusReReadOnStart() {
        notifications.setNotificationsEnabled(false)
        val controller = launch()
        val activity = controller.get()
        assertEquals("通知消息", activity.titleBar.titleView.text.toString())
        assertEquals("已关闭", activity.text(R.id.statusView))
        assertEquals(activity.getString(R.string.notification_disallow_tips), activity.text(R.id.descView))

        notifications.setNotificationsEnabled(true)
        // A full stop and return with notifications now enabled must update the status, so the
        // text is not fixed at creation.
        controller.pause().stop().restart().start().resume()
        assertEquals("已开启", activity.text(R.id.statusView))

        activity.titleBar.backView.performClick()
        // The title bar's back view finishes the activity.
        assertEquals(true, activity.isFinishing)
    }

    @Test
    fun tapOpensTheAppNotificationSettingsWhenOff() {
        notifications.setNotificationsEnabled(false)
        // POST_NOTIFICATIONS is denied, yet the tap requests no permission and goes straight to
        // the settings screen.
        shadowOf(app).denyPermissions(Manifest.permission.POST_NOTIFICATIONS)
        val activity = launch().get()
        activity.findViewById<TextView>(R.id.titleView).performClick()
        assertNull(shadowOf(activity).lastRequestedPermission)
        val next = shadowOf(activity).nextStartedActivity
        assertEquals(Settings.ACTION_APP_NOTIFICATION_SETTINGS, next.action)
        // The package extra tells system settings which app's notifications to show.
        assertEquals(app.packageName, next.getStringExtra(Settings.EXTRA_APP_PACKAGE))
        assertEquals("通知消息", ShadowToast.getTextOfLatestToast())
    }

    @Test
    fun settingServiceOpensTheScreen() {
        val host = Robolectric.buildActivity(BaseRawActivity::class.java).setup().get()
        SettingServiceProxy.getInstance().openSettings(host)
        val started: Intent = shadowOf(host).nextStartedActivity
        assertEquals(NotificationSettingsActivity::class.java.name, started.component!!.className)

        // With a null host the screen is started from the application, where Android needs
        // FLAG_ACTIVITY_NEW_TASK; the mask below ignores any other flags set.
        SettingServiceProxy.getInstance().openSettings(null)
        val fromApp = shadowOf(app).nextStartedActivity
        assertEquals(Intent.FLAG_ACTIVITY_NEW_TASK, fromApp.flags and Intent.FLAG_ACTIVITY_NEW_TASK)
    }
}
