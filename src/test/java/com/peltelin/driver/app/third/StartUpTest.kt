/*
 * Checks what start-up sets up against the local server from LocalServerTest: crash reports,
 * tracked-event attributes, toast gravity, the server clock, safety links, the app environment,
 * the upgrade dialog factory and the push notification. Checks that depend on server replies poll
 * with waitFor instead of assuming the reply has arrived.
 */
package com.peltelin.driver.app.third

import android.app.Notification
import android.app.NotificationManager
import android.content.ContextWrapper
import android.os.Looper
import android.view.Gravity
import com.didi.safety.god.core.SafetyGod
import com.didi.sdk.business.api.ConfigService
import com.didi.sdk.business.api.LogReporter
import com.didi.sdk.business.api.ToastUtil
import com.didi.sdk.business.api.TrackService
import com.didi.sdk.business.api.UpgradeService
import com.didi.sdk.business.api.appenv.AppEnvironmentProxy
import com.didi.sdk.business.core.carstatus.api.OnlineStateBusinessService
import com.didichuxing.omega.sdk.init.OmegaSDK
import com.peltelin.driver.settings.NotificationSettingsActivity
import com.peltelin.driver.testing.LocalServerTest
import com.peltelin.driver.testing.waitFor
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

/** What booting the Application leaves configured, with the API and push stand-in as its server. */
@RunWith(RobolectricTestRunner::class)
class StartUpTest : LocalServerTest() {
    companion object {
        /**
         * Runs once before any test in the class, so the server clock is already an hour ahead
         * when the app first asks for its config.
         */
        @BeforeClass
        @JvmStatic
        fun configureServer() {
            server.setClockOffsetSeconds(3600)
        }
    }

    private val app = RuntimeEnvironment.getApplication()

    @Test
    fun logTrackAndToastConfigs() {
        // The crash report file starts with a package line and then a version line holding the
        // version name and code, and later includes the exception's class and message.
        val report = LogReporter.getInstance().writeCrashReport(IllegalStateException("boom"))!!.readText()
        assertTrue(report.startsWith("package: com.peltelin.driver\nversion: 1.0.0 (1)"))
        assertTrue("IllegalStateException: boom" in report)

        // The tracked event keeps the caller's attributes and gains a source type, a company id
        // and both package names added by start-up.
        TrackService.getInstance().trackEvent("hh_start", mapOf("k" to 1))
        val event = OmegaSDK.getTrackedEvents().last()
        assertEquals(mapOf("k" to 1, "source_type" to 2, "company_id" to "peltelin",
            "package_name" to "com.peltelin.driver", "virtual_package_name" to "com.peltelin.driver.fictitious"), event.attrs)

        ToastUtil.getInstance().showToast(app, "hi")
        assertEquals(Gravity.CENTER, ShadowToast.getLatestToast().gravity)
    }

    @Test
    fun driverConfigLoadedFromTheServer() {
        // Server time minus local time, in seconds; the window of 3590 to 3610 allows ten seconds
        // either way around the one-hour offset.
        fun ahead() = ConfigService.getInstance().serverConfig.serverTime - System.currentTimeMillis() / 1000
        waitFor("the server's clock") { ahead() in 3590..3610 }
    }

    @Test
    fun safetyLinksOpen() {
        // Opening a link starts an activity whose data is that URL.
        SafetyGod.openUrl("https://security.company.example/help")
        assertEquals("https://security.company.example/help", shadowOf(app).nextStartedActivity.dataString)
    }

    @Test
    fun appEnvironmentServesTheAppAndTheUpgradeDialog() {
        val launcher = app.packageManager.getLaunchIntentForPackage(app.packageName)!!
        val screen = Robolectric.buildActivity(NotificationSettingsActivity::class.java, launcher).setup()
        val environment = AppEnvironmentProxy.getInstance()
        assertSame(app, environment.context)
        // Both currentActivity and topActivity follow the resumed screen.
        assertSame(screen.get(), environment.currentActivity)
        assertSame(screen.get(), environment.topActivity)
        assertEquals("司机", environment.appName)
        assertEquals("1.0.0", environment.appVersion)

        val upgrade = UpgradeService.getInstance().config!!
        // The loading dialog is built on the current activity; once that activity is paused, the
        // factory returns null instead of a dialog.
        val dialog = upgrade.getCustomLoadingDialogFactory()!!.create()!!
        assertSame(screen.get(), (dialog.context as ContextWrapper).baseContext)
        screen.pause()
        assertNull(upgrade.getCustomLoadingDialogFactory()!!.create())
    }

    @Test
    fun pushNotificationFollowsTheOnlineState() {
        val notifications = shadowOf(app.getSystemService(NotificationManager::class.java))
        fun title() = notifications.allNotifications.single().extras.getCharSequence(Notification.EXTRA_TITLE).toString()
        waitFor("the push notification") { notifications.allNotifications.isNotEmpty() }
        assertEquals("已收车，不再接收新订单", title())
        // Counting the /push requests first lets the wait below detect the reconnection that going
        // online starts, before the title is read again.
        val connections = server.requests.count { it.path == "/push" }
        OnlineStateBusinessService.getInstance().setOnline(true)
        waitFor("a new push connection") { server.requests.count { it.path == "/push" } > connections }
        assertEquals("出车中，正在为你接收订单", title())
        // Going offline again restores the state the test started in.
        OnlineStateBusinessService.getInstance().setOnline(false)
    }
}
