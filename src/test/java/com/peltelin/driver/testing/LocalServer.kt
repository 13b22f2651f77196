package com.peltelin.driver.testing

import android.os.Looper
import com.didi.sdk.business.api.RequestEnvService
import com.peltelin.driver.apiserver.ApiServer
import org.robolectric.Shadows.shadowOf

/** Starts the API and push stand-in on a local port and points the app's request hosts at it. */
fun startLocalServer(): ApiServer = ApiServer.start().also { System.setProperty(RequestEnvService.HOST_SETTING, it.host) }

fun ApiServer.stopLocal() {
    stop()
    System.clearProperty(RequestEnvService.HOST_SETTING)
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
