package com.peltelin.driver.testing

import android.os.Looper
import com.didi.sdk.business.api.RequestEnvService
import com.peltelin.driver.apiserver.ApiServer
import org.robolectric.Shadows.shadowOf

private var previousHost: String? = null

/** Starts the API and push stand-in on a local port and points the app's request hosts at it. */
fun startLocalServer(): ApiServer = ApiServer.start().also {
    previousHost = System.getProperty(RequestEnvService.HOST_SETTING)
    System.setProperty(RequestEnvService.HOST_SETTING, it.host)
}

/** Stops the stand-in and gives the request hosts their setting back. */
fun ApiServer.stopLocal() {
    stop()
    previousHost?.let { System.setProperty(RequestEnvService.HOST_SETTING, it) } ?: System.clearProperty(RequestEnvService.HOST_SETTING)
}

/** Waits up to 10 s for [condition], running the main looper meanwhile. */
fun waitFor(what: String, condition: () -> Boolean) {
    val deadline = System.currentTimeMillis() + 10_000
    while (!condition()) {
        if (System.currentTimeMillis() > deadline) throw AssertionError("timed out waiting for $what")
        shadowOf(Looper.getMainLooper()).idle()
        Thread.sleep(20)
    }
}
