/*
 * Checks that the booted application is DriverApplication and is the global appContext, and that
 * its resources resolve. The launcher screen must register as the current activity before its
 * decor view is drawn into an ARGB_8888 bitmap and compressed as PNG. setup() runs the activity
 * through layout first, so the view has its own width and height when the bitmap is created.
 */
package com.peltelin.driver.app

import android.graphics.Bitmap
import android.graphics.Canvas
import android.widget.TextView
import com.didi.sdk.business.api.ContextProviderService
import com.didi.sdk.business.api.RequestEnvService
import com.didi.sdk.tools.utils.app.appContext
import com.didi.sdk.tools.utils.app.appResource
import com.peltelin.driver.R
import com.peltelin.driver.settings.NotificationSettingsActivity
import com.peltelin.driver.testing.LocalServerTest
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.GraphicsMode
import java.io.File

/**
 * Also the README's start command: with the API and push stand-in on a local port as its server,
 * it boots the app as the host does, opens the launcher screen and saves what it shows to
 * target/launcher.png.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class DriverApplicationTest : LocalServerTest() {

    @Test
    fun bootSetsUpTheAppAndOpensTheLauncher() {
        val app = RuntimeEnvironment.getApplication()
        assertTrue(app is DriverApplication)
        // appContext must be the very same object as the booted application, not a wrapper.
        assertSame(app, appContext)
        assertEquals("司机", appResource.getString(R.string.app_name))
        println("Started ${app.javaClass.name}, version ${AppInstance.getInstance().getVersionCode()}, server ${server.host}")

        val launcher = app.packageManager.getLaunchIntentForPackage(app.packageName)!!
        // The package's launch intent is opened as NotificationSettingsActivity; after setup, the
        // context provider reports that activity as the current one.
        val activity = Robolectric.buildActivity(NotificationSettingsActivity::class.java, launcher).setup().get()
        assertSame(activity, ContextProviderService.getInstance().currentActivity)
        val view = activity.window.decorView
        // Native graphics mode, set on the class, is what makes view.draw produce real pixels for
        // the PNG.
        val bitmap = Bitmap.createBitmap(view.width, view.height, Bitmap.Config.ARGB_8888)
        view.draw(Canvas(bitmap))
        // The path is relative to the working directory the tests run in.
        val png = File("target/launcher.png")
        png.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        val status = activity.findViewById<TextView>(R.id.statusView).text
        println("Launcher ${activity.javaClass.simpleName}: ${activity.titleBar.titleView.text} $status (screenshot ${png.absolutePath})")
    }
}
