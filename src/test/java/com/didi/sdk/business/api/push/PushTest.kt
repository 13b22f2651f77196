/*
 * Tests that pushes sent from the local server reach the handlers the app registered: security
 * calls, a home dialog, and messages that should be ignored. Before each test, the push service is
 * started against the request environment's push host. The test then waits for a new push request
 * and exactly one open connection. A security call push is expected to start a call only while the
 * phone is idle and permission is granted; without permission, a status is uploaded instead.
 */
package com.didi.sdk.business.api.push

import android.Manifest
import android.content.Intent
import android.os.Looper
import android.telephony.TelephonyManager
import androidx.fragment.app.FragmentActivity
import com.didi.sdk.business.api.RequestEnvService
import com.didi.sdk.business.core.smartcall.CallStatus
import org.json.JSONObject
import com.peltelin.driver.testing.LocalServerTest
import com.peltelin.driver.testing.waitFor
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowAlertDialog

/** Messages delivered through the push stand-in reach the handlers the Application registered. */
@RunWith(RobolectricTestRunner::class)
class PushTest : LocalServerTest() {

    private val app = RuntimeEnvironment.getApplication()

    /** Lets messages already sent arrive, so that "nothing happened" is checked after they would have. */
    private fun settle() = repeat(10) { shadowOf(Looper.getMainLooper()).idle(); Thread.sleep(20) }

    @Before
    fun connect() {
        // Connections are counted before init, so the wait below looks for a new /push request and
        // not one made earlier.
        val connections = server.requests.count { it.path == "/push" }
        PushService.getInstance().init(PushConfig.Builder().app(app).pushHost(RequestEnvService.getInstance().pushHost).build())
        waitFor("the push connection") {
            // Also requires exactly one open push connection on the server before any test pushes.
            server.requests.count { it.path == "/push" } > connections && server.pushConnectionCount == 1
        }
    }

    /**
     * Builds a 990005 message whose body is itself a JSON string, not a nested object. The phone
     * is 1008 followed by the oid, so o1 dials tel:1008o1.
     */
    private fun securityCall(oid: String) = JSONObject()
        .put("msg_type", "990005")
        .put("msg_body", JSONObject().put("oid", oid).put("phoneId", "p-$oid").put("phoneType", 1).put("phone", "1008$oid").toString())
        .toString()

    @Test
    fun securityCallsOneAtATimeUntilThePhoneIsIdle() {
        // Permission is granted, so the first push is expected to start a call.
        shadowOf(app).grantPermissions(Manifest.permission.CALL_PHONE)
        val phone = shadowOf(app.getSystemService(TelephonyManager::class.java))
        // Waits for an activity start and then takes it off the queue, so the next check begins
        // empty.
        fun callStarted(): Intent {
            waitFor("the call") { shadowOf(app).peekNextStartedActivity() != null }
            return shadowOf(app).nextStartedActivity
        }
        server.push(securityCall("o1"))
        val call = callStarted()
        assertEquals(Intent.ACTION_CALL, call.action)
        assertEquals("tel:1008o1", call.dataString)
        // Going off hook makes the phone busy for the next push.
        phone.setCallState(TelephonyManager.CALL_STATE_OFFHOOK)

        server.push(securityCall("o2"))
        // settle lets the o2 push arrive before the test checks that it started no call.
        settle()
        assertNull(shadowOf(app).nextStartedActivity)

        // Back to idle, calls are accepted again; the next call dialled is o3's, so o2 is not
        // started late.
        phone.setCallState(TelephonyManager.CALL_STATE_IDLE)
        server.push(securityCall("o3"))
        assertEquals("tel:1008o3", callStarted().dataString)
        // Ending off hook then idle leaves the phone idle after the test.
        phone.setCallState(TelephonyManager.CALL_STATE_OFFHOOK)
        phone.setCallState(TelephonyManager.CALL_STATE_IDLE)
    }

    @Test
    fun securityCallWithoutPermissionUploadsTheStatus() {
        // Permission is denied, so no call may start.
        shadowOf(app).denyPermissions(Manifest.permission.CALL_PHONE)
        server.push(securityCall("o4"))
        // The upload is seen as a call status the local server records, matched by oid.
        waitFor("the status upload") { server.callStatuses.any { it["oid"] == "o4" } }
        val status = server.callStatuses.last { it["oid"] == "o4" }
        // The status arrives as the string form of the NO_PERMISSION value, and phone_id carries
        // the body's phoneId.
        assertEquals(CallStatus.Status.NO_PERMISSION.value.toString(), status["status"])
        assertEquals("p-o4", status["phone_id"])
        assertNull(shadowOf(app).nextStartedActivity)
    }

    @Test
    fun homeDialogShowsItsTextAndOtherPushesReachNoOne() {
        // A started FragmentActivity is in place before the dialog pushes arrive.
        Robolectric.buildActivity(FragmentActivity::class.java).setup()
        // These three pushes should do nothing: a dialog type whose msgJson is not JSON, an
        // unknown type, and a call whose body is broken JSON.
        server.push("""{"type": 991003, "body": {"msgJson": "not json"}}""")
        server.push("""{"type": 12345, "body": {"msgJson": "{\"title\": \"x\"}"}}""")
        server.push("""{"msg_type": "990005", "msg_body": "[1, 2"}""")
        settle()
        // After settling, none of them has shown a dialog or started an activity.
        assertNull(ShadowAlertDialog.getLatestAlertDialog())
        assertNull(shadowOf(app).nextStartedActivity)

        // A well-formed 991003 push carries its title and content inside the msgJson string.
        server.push("""{"type": 991003, "body": {"msgJson": "{\"title\": \"今日奖励\", \"content\": \"完成5单得10元\"}"}}""")
        waitFor("the dialog") { ShadowAlertDialog.getLatestAlertDialog() != null }
        val dialog = shadowOf(ShadowAlertDialog.getLatestAlertDialog())
        // The dialog shows the msgJson title and content unchanged.
        assertEquals("今日奖励", dialog.title.toString())
        assertEquals("完成5单得10元", dialog.message.toString())
    }
}
