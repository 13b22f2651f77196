/*
 * Gives each test class one local API server: the companion's BeforeClass starts it and points the
 * request host system property at it, saving the old value. AfterClass stops the server and
 * restores or clears the property. waitFor polls a condition for up to 10 s while running the main
 * looper, for work that finishes on other threads.
 */
package com.peltelin.driver.testing

import android.os.Looper
import com.didi.sdk.business.api.RequestEnvService
import com.peltelin.driver.apiserver.ApiServer
import org.junit.AfterClass
import org.junit.BeforeClass
import org.robolectric.Shadows.shadowOf

/**
 * A test class run against the API and push stand-in: it starts on a local port before the class's
 * tests, with the app's request hosts pointed at it, and stops after them with the setting given back.
 */
abstract class LocalServerTest {
    companion object {
        private var previousHost: String? = null
        lateinit var server: ApiServer

        @BeforeClass
        @JvmStatic
        fun startServer() {
            server = ApiServer.start()
            // The old value is saved first because stopServer needs the value from before the
            // override.
            previousHost = System.getProperty(RequestEnvService.HOST_SETTING)
            System.setProperty(RequestEnvService.HOST_SETTING, server.host)
        }

        @AfterClass
        @JvmStatic
        fun stopServer() {
            server.stop()
            // A property that was absent before is cleared, so it is not left pointing at the
            // stopped server.
            previousHost?.let { System.setProperty(RequestEnvService.HOST_SETTING, it) } ?: System.clearProperty(RequestEnvService.HOST_SETTING)
        }
    }
}

/** Waits up to 10 s for [condition], running the main looper meanwhile. */
fun waitFor(what: String, condition: () -> Boolean) {
    val deadline = System.currentTimeMillis() + 10_000
    while (!condition()) {
        // Thrown as an AssertionError so JUnit counts a failed test that names what was awaited.
        if (System.currentTimeMillis() > deadline) throw AssertionError("timed out waiting for $what")
        shadowOf(Looper.getMainLooper()).idle()
        // Waiting 20 ms between polls gives other threads time without idling for long.
        Thread.sleep(20)
    }
}
