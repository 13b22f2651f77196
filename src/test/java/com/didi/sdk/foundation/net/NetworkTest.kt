/*
 * Checks requests that the app's HTTP client sends to the local server from LocalServerTest. The
 * cases are a call-status upload, the driver config fetched as text, removal of privacy headers
 * and params under a toggle, and ad-tracking posts. The server's driver config names device-model
 * as a privacy header and phone as a privacy param, and one test waits until that config is loaded
 * and published. Callbacks are posted to the main looper, so Recorder.next runs the looper while
 * it polls. Each test signs in a phone that the client adds as a request param.
 */
package com.didi.sdk.foundation.net

import android.os.Looper
import com.didi.sdk.business.api.ApiRequest
import com.didi.sdk.business.api.ConfigManager
import com.didi.sdk.business.api.RequestEnvService
import com.didi.sdk.business.config.api.BizServerConfigBiz
import com.didi.sdk.business.core.home.util.HomeAdTrackHelper
import com.didi.unifylogin.store.LoginStore
import com.didichuxing.apollo.sdk.ToggleCenter
import com.peltelin.driver.smartcall.SmartCallingBiz
import org.json.JSONArray
import org.json.JSONObject
import org.junit.After
import com.peltelin.driver.testing.LocalServerTest
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.util.concurrent.LinkedBlockingQueue
import java.util.concurrent.TimeUnit

/** Requests sent by the app's code through the HTTP client to the API server stand-in. */
@RunWith(RobolectricTestRunner::class)
class NetworkTest : LocalServerTest() {
    companion object {
        /**
         * Runs once before the class, so the config is in place before any request made during the
         * tests.
         */
        @BeforeClass
        @JvmStatic
        fun configureServer() {
            // The driver config that the app loads at start names the privacy header and param.
            server.setDriverConfig(JSONObject().put("boom", 1)
                .put("privacy_headers", JSONArray().put("device-model")).put("privacy_params", JSONArray().put("phone")))
        }
    }

    /** Records what a callback was told; made as a subclass that names T, as the app's callbacks do. */
    private open class Recorder<T> : NetRequestCallback<T> {
        /**
         * A blocking queue, because answers may be added from a thread other than the test's.
         */
        val answers = LinkedBlockingQueue<Any>()
        override fun onReceiveResponse(url: String?, response: T) { answers.add("ok" to response) }
        /**
         * Errors are reduced to their errno, so tests compare pairs such as error to 1001.
         */
        override fun onReceiveError(url: String?, response: BaseNetResponse?) { answers.add("error" to response!!.errno) }

        /** The next answer; the main looper is run while waiting, for callbacks posted there. */
        fun next(): Pair<*, *> {
            // Polls 20 ms at a time for up to 10 s, idling the main looper before each poll so
            // callbacks posted there can run. Fails with AssertionError if nothing arrives.
            val deadline = System.currentTimeMillis() + 10_000
            while (System.currentTimeMillis() < deadline) {
                shadowOf(Looper.getMainLooper()).idle()
                answers.poll(20, TimeUnit.MILLISECONDS)?.let { return it as Pair<*, *> }
            }
            throw AssertionError("no answer")
        }
    }

    /** The test's own config requests go under /test/, apart from those the app makes at start. */
    private val testBaseUrl get() = "${server.host}/test/"

    /**
     * The latest request on the test config path, read after each fetch completes.
     */
    private fun sentToTest() = server.requests.last { it.path == "/test/dGetConfig/index" }

    @Before
    fun signIn() {
        // The phone appears as a request param; the privacy test expects it to be stripped when
        // the toggle allows it.
        LoginStore.getInstance().setPhone("13800000000")
    }

    @After
    fun reset() {
        ToggleCenter.setToggles("{}")
    }

    @Test
    fun callStatusUploadReachesTheServer() {
        val ok = object : Recorder<BaseNetResponse>() {}
        // Call-status fields arrive at the server as strings: phone type 2 and status 3 become "2"
        // and "3", and the order id is sent as oid.
        SmartCallingBiz.uploadCallStatus("p1", 2, 3, "o-9", ok)
        val (kind, response) = ok.next()
        assertEquals("ok", kind)
        assertEquals(0, (response as BaseNetResponse).errno)
        assertEquals(mapOf("oid" to "o-9", "phone_id" to "p1", "phone_type" to "2", "status" to "3"), server.callStatuses.last())
        assertEquals("POST", server.requests.last { it.path == "/driver/dUploadCallStatus" }.method)

        val refused = object : Recorder<BaseNetResponse>() {}
        // A null order id leads to server errno 1001, delivered through onReceiveError.
        SmartCallingBiz.uploadCallStatus("p1", 2, 3, null, refused)
        assertEquals("error" to 1001, refused.next())
    }

    @Test
    fun driverConfigArrivesAsText() {
        val config = object : Recorder<String>() {}
        // Recorder<String> makes the client deliver the raw body text, which the test then parses
        // itself.
        BizServerConfigBiz.doGetConfig(testBaseUrl, "dGetConfig/index", config)
        val (kind, body) = config.next()
        assertEquals("ok", kind)
        assertEquals(1, JSONObject(body as String).getJSONObject("data").getInt("boom"))
        val sent = server.requests.last { it.path == "/test/dGetConfig/index" }
        assertEquals("13800000000", sent.params["phone"])
        // Besides the signed-in phone, the request is expected to carry ostype 2.
        assertEquals("2", sent.params["ostype"])

        val missing = object : Recorder<String>() {}
        BizServerConfigBiz.doGetConfig(testBaseUrl, "dGetConfig/none", missing)
        // An unknown path gives a 404, reported as the error code.
        assertEquals("error" to 404, missing.next())
    }

    @Test
    fun privacyHeadersAndParamsStrippedWhenToggled() {
        // Loads the driver config explicitly and polls until it contains boom, so its privacy
        // lists are in force before the toggle cases run.
        ConfigManager.getInstance().load(
            ApiRequest.Builder().setContext(RuntimeEnvironment.getApplication())
                .setBaseUrl(RequestEnvService.getInstance().apiV1DriverUrl).setPath("dGetConfig/index").build()
        )
        val deadline = System.currentTimeMillis() + 10_000
        while (ConfigManager.getInstance().config?.has("boom") != true) {
            if (System.currentTimeMillis() > deadline) throw AssertionError("driver config not loaded")
            Thread.sleep(20)
        }
        // The privacy lists are in force once the config is published.
        assertTrue(NetRequestManager.getInstance().getNetConfig()!!.getPrivacyConfig()!!.isPrivacyParam("phone", ""))
        // With the toggle disallowed, the phone param and the device-model header are still sent.
        ToggleCenter.setToggles("""{"kfdriver_privacy_remove_params": {"allow": false, "params": {"allow_new_privacy": 1}}}""")
        val plain = object : Recorder<String>() {}
        BizServerConfigBiz.doGetConfig(testBaseUrl, "dGetConfig/index", plain)
        plain.next()
        assertEquals("13800000000", sentToTest().params["phone"])
        assertTrue("device-model" in sentToTest().headers)

        // With the toggle allowed, phone and device-model are removed while other params, such as
        // apptype, remain.
        ToggleCenter.setToggles("""{"kfdriver_privacy_remove_params": {"allow": true, "params": {"allow_new_privacy": 1}}}""")
        val stripped = object : Recorder<String>() {}
        BizServerConfigBiz.doGetConfig(testBaseUrl, "dGetConfig/index", stripped)
        stripped.next()
        assertNull(sentToTest().params["phone"])
        assertEquals("2", sentToTest().params["apptype"])
        assertFalse("device-model" in sentToTest().headers)
    }

    @Test
    fun adTracksPostedWithTimeOnlyForTheTrackHost() {
        // Routing plain HTTP through the local server as a proxy lets a request to an outside host
        // be recorded. The properties are cleared in finally, so later tests connect directly.
        System.setProperty("http.proxyHost", "127.0.0.1")
        System.setProperty("http.proxyPort", server.port.toString())
        try {
            fun tracks() = server.requests.filter { it.path == "/track" }
            // The empty url is skipped and the two others are posted. Only the one to the outside
            // host is expected to carry an st time param, and it must be positive.
            HomeAdTrackHelper.doSendReq(arrayListOf("${server.host}/track?ad=1", "", "http://adtrack.example/track?ad=2"))
            val deadline = System.currentTimeMillis() + 10_000
            // The requests go out off the test thread, so the test waits up to 10 s for both.
            while (tracks().size < 2 && System.currentTimeMillis() < deadline) Thread.sleep(20)
            // Sorted by ad because the arrival order is not fixed.
            val tracks = tracks().sortedBy { it.params["ad"] }
            assertEquals(listOf("1", "2"), tracks.map { it.params["ad"] })
            assertNull(tracks[0].params["st"])
            assertEquals("adtrack.example", tracks[1].host)
            assertTrue(tracks[1].params["st"]!!.toLong() > 0)
            assertTrue(tracks.all { it.method == "POST" })
        } finally {
            System.clearProperty("http.proxyHost")
            System.clearProperty("http.proxyPort")
        }
    }
}
