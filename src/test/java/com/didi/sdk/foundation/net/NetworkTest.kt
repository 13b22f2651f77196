package com.didi.sdk.foundation.net

import android.os.Looper
import com.didi.sdk.business.api.RequestEnvService
import com.didi.sdk.business.config.api.BizServerConfigBiz
import com.didi.sdk.business.core.home.util.HomeAdTrackHelper
import com.didi.unifylogin.store.LoginStore
import com.didichuxing.apollo.sdk.ToggleCenter
import com.peltelin.driver.apiserver.ApiServer
import com.peltelin.driver.smartcall.SmartCallingBiz
import org.json.JSONObject
import org.junit.After
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.util.concurrent.LinkedBlockingQueue
import java.util.concurrent.TimeUnit

/** Requests sent by the app's code through the HTTP client to the API server stand-in. */
@RunWith(RobolectricTestRunner::class)
class NetworkTest {
    companion object {
        lateinit var server: ApiServer

        @BeforeClass
        @JvmStatic
        fun startServer() {
            server = ApiServer.start()
            System.setProperty(RequestEnvService.HOST_SETTING, server.host)
        }

        @AfterClass
        @JvmStatic
        fun stopServer() {
            server.stop()
            System.clearProperty(RequestEnvService.HOST_SETTING)
        }
    }

    /** Records what a callback was told; made as a subclass that names T, as the app's callbacks do. */
    private open class Recorder<T> : NetRequestCallback<T> {
        val answers = LinkedBlockingQueue<Any>()
        override fun onReceiveResponse(url: String?, response: T) { answers.add("ok" to response) }
        override fun onReceiveError(url: String?, response: BaseNetResponse?) { answers.add("error" to response!!.errno) }

        /** The next answer; the main looper is run while waiting, for callbacks posted there. */
        fun next(): Pair<*, *> {
            val deadline = System.currentTimeMillis() + 10_000
            while (System.currentTimeMillis() < deadline) {
                shadowOf(Looper.getMainLooper()).idle()
                answers.poll(20, TimeUnit.MILLISECONDS)?.let { return it as Pair<*, *> }
            }
            throw AssertionError("no answer")
        }
    }

    @Before
    fun signIn() {
        LoginStore.getInstance().setPhone("13800000000")
    }

    @After
    fun reset() {
        ToggleCenter.setToggles("{}")
        NetRequestManager.getInstance().setNetConfig(null)
    }

    @Test
    fun callStatusUploadReachesTheServer() {
        val ok = object : Recorder<BaseNetResponse>() {}
        SmartCallingBiz.uploadCallStatus("p1", 2, 3, "o-9", ok)
        val (kind, response) = ok.next()
        assertEquals("ok", kind)
        assertEquals(0, (response as BaseNetResponse).errno)
        assertEquals(mapOf("oid" to "o-9", "phone_id" to "p1", "phone_type" to "2", "status" to "3"), server.callStatuses.last())
        assertEquals("POST", server.requests.last().method)

        val refused = object : Recorder<BaseNetResponse>() {}
        SmartCallingBiz.uploadCallStatus("p1", 2, 3, null, refused)
        assertEquals("error" to 1001, refused.next())
    }

    @Test
    fun driverConfigArrivesAsText() {
        server.setDriverConfig(JSONObject().put("boom", 1))
        val config = object : Recorder<String>() {}
        BizServerConfigBiz.doGetConfig(RequestEnvService.getInstance().apiV1DriverUrl, "dGetConfig/index", config)
        val (kind, body) = config.next()
        assertEquals("ok", kind)
        assertEquals(1, JSONObject(body as String).getJSONObject("data").getInt("boom"))
        val sent = server.requests.last()
        assertEquals("/api/v1/driver/dGetConfig/index", sent.path)
        assertEquals("13800000000", sent.params["phone"])
        assertEquals("2", sent.params["ostype"])

        val missing = object : Recorder<String>() {}
        BizServerConfigBiz.doGetConfig(RequestEnvService.getInstance().apiV1DriverUrl, "dGetConfig/none", missing)
        assertEquals("error" to 404, missing.next())
    }

    @Test
    fun privacyHeadersAndParamsStrippedWhenToggled() {
        NetRequestManager.getInstance().setNetConfig(
            NetConfig(NetConfig.PrivacyConfig(headers = setOf("device-model"), params = setOf("phone")))
        )
        val plain = object : Recorder<String>() {}
        BizServerConfigBiz.doGetConfig(RequestEnvService.getInstance().apiV1DriverUrl, "dGetConfig/index", plain)
        plain.next()
        assertEquals("13800000000", server.requests.last().params["phone"])
        assertTrue("device-model" in server.requests.last().headers)

        ToggleCenter.setToggles("""{"kfdriver_privacy_remove_params": {"allow": true, "params": {"allow_new_privacy": 1}}}""")
        val stripped = object : Recorder<String>() {}
        BizServerConfigBiz.doGetConfig(RequestEnvService.getInstance().apiV1DriverUrl, "dGetConfig/index", stripped)
        stripped.next()
        assertNull(server.requests.last().params["phone"])
        assertEquals("2", server.requests.last().params["apptype"])
        assertFalse("device-model" in server.requests.last().headers)
    }

    @Test
    fun adTracksPostedWithTimeOnlyForTheTrackHost() {
        System.setProperty("http.proxyHost", "127.0.0.1")
        System.setProperty("http.proxyPort", server.port.toString())
        try {
            val before = server.requests.size
            HomeAdTrackHelper.doSendReq(arrayListOf("${server.host}/track?ad=1", "", "http://adtrack.example/track?ad=2"))
            val deadline = System.currentTimeMillis() + 10_000
            while (server.requests.size < before + 2 && System.currentTimeMillis() < deadline) Thread.sleep(20)
            val tracks = server.requests.drop(before).sortedBy { it.params["ad"] }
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
