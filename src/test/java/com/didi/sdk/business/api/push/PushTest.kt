package com.didi.sdk.business.api.push

import android.Manifest
import android.content.Intent
import android.os.Looper
import androidx.fragment.app.FragmentActivity
import com.didi.sdk.business.api.RequestEnvService
import com.didi.sdk.business.core.smartcall.CallStatus
import com.didi.sdk.business.core.smartcall.api.SmartCallServiceProxy
import com.peltelin.driver.apiserver.ApiServer
import org.json.JSONObject
import com.peltelin.driver.testing.startLocalServer
import com.peltelin.driver.testing.stopLocal
import com.peltelin.driver.testing.waitFor
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowAlertDialog

/** Messages delivered through the push stand-in reach the handlers the Application registered. */
@RunWith(RobolectricTestRunner::class)
class PushTest {
    companion object {
        lateinit var server: ApiServer

        @BeforeClass
        @JvmStatic
        fun startServer() {
            server = startLocalServer()
        }

        @AfterClass
        @JvmStatic
        fun stopServer() {
            server.stopLocal()
        }
    }

    private val app = RuntimeEnvironment.getApplication()


    /** Lets messages already sent arrive, so that "nothing happened" is checked after they would have. */
    private fun settle() = repeat(10) { shadowOf(Looper.getMainLooper()).idle(); Thread.sleep(20) }

    @Before
    fun connect() {
        val connections = server.requests.count { it.path == "/push" }
        PushService.getInstance().init(PushConfig.Builder().app(app).pushHost(RequestEnvService.getInstance().pushHost).build())
        waitFor("the push connection") {
            server.requests.count { it.path == "/push" } > connections && server.pushConnectionCount == 1
        }
        SmartCallServiceProxy.getInstance().stopSecurityCall()
    }

    private fun securityCall(oid: String) = JSONObject()
        .put("msg_type", "990005")
        .put("msg_body", JSONObject().put("oid", oid).put("phoneId", "p-$oid").put("phoneType", 1).put("phone", "10086").toString())
        .toString()

    @Test
    fun securityCallStartsTheCallOnceAtATime() {
        shadowOf(app).grantPermissions(Manifest.permission.CALL_PHONE)
        server.push(securityCall("o1"))
        waitFor("the call") { shadowOf(app).peekNextStartedActivity() != null }
        val call = shadowOf(app).nextStartedActivity
        assertEquals(Intent.ACTION_CALL, call.action)
        assertEquals("tel:10086", call.dataString)
        assertTrue(SmartCallServiceProxy.getInstance().isSecurityCallEnabled)

        server.push(securityCall("o2"))
        settle()
        assertNull(shadowOf(app).nextStartedActivity)
    }

    @Test
    fun securityCallWithoutPermissionUploadsTheStatus() {
        shadowOf(app).denyPermissions(Manifest.permission.CALL_PHONE)
        server.push(securityCall("o3"))
        waitFor("the status upload") { server.callStatuses.any { it["oid"] == "o3" } }
        val status = server.callStatuses.last { it["oid"] == "o3" }
        assertEquals(CallStatus.Status.NO_PERMISSION.value.toString(), status["status"])
        assertEquals("p-o3", status["phone_id"])
        assertNull(shadowOf(app).nextStartedActivity)
    }

    @Test
    fun homeDialogShowsItsTextAndOtherPushesReachNoOne() {
        Robolectric.buildActivity(FragmentActivity::class.java).setup()
        server.push("""{"type": 991003, "body": {"msgJson": "not json"}}""")
        server.push("""{"type": 12345, "body": {"msgJson": "{\"title\": \"x\"}"}}""")
        server.push("""{"msg_type": "990005", "msg_body": "[1, 2"}""")
        settle()
        assertNull(ShadowAlertDialog.getLatestAlertDialog())
        assertNull(shadowOf(app).nextStartedActivity)

        server.push("""{"type": 991003, "body": {"msgJson": "{\"title\": \"今日奖励\", \"content\": \"完成5单得10元\"}"}}""")
        waitFor("the dialog") { ShadowAlertDialog.getLatestAlertDialog() != null }
        val dialog = shadowOf(ShadowAlertDialog.getLatestAlertDialog())
        assertEquals("今日奖励", dialog.title.toString())
        assertEquals("完成5单得10元", dialog.message.toString())
    }
}
