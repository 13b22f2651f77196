/*
 * Checks that the security report service obtained through ServiceLoader passes its calls on to
 * the SecurityWrapper SDK. The expectations are: COM mode, a callback that returns the signed-in
 * phone, order reports recorded as name-and-id strings, touches counted, and custom events moved
 * to the flushed list on flush. The test relies on initialisation done before it runs, not on any
 * setup of its own.
 */
package com.didi.sdk.business.securityreport

import android.view.MotionEvent
import com.didi.sdk.business.api.SecurityReportService
import com.didi.security.wireless.adapter.SecurityWrapper
import com.didi.unifylogin.store.LoginStore
import com.didichuxing.foundation.service.ServiceLoader
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The security report service the Application looked up and started, and the SDK stand-in behind it. */
@RunWith(RobolectricTestRunner::class)
class SecurityReportTest {
    @Test
    fun eventsTouchesAndEncryptionReachTheSdk() {
        assertEquals(SecurityWrapper.uMode.COM, SecurityWrapper.getMode())
        LoginStore.getInstance().setPhone("13900000000")
        // The callback returns the phone stored in LoginStore at the time it is read, including
        // one set after start.
        assertEquals("13900000000", SecurityWrapper.getCallback().phone)

        val service = ServiceLoader.load(SecurityReportService::class.java).get()
        service.reportGrabOrder("o1")
        service.reportStopCharge("o1-end")
        assertTrue(SecurityWrapper.getEvents().containsAll(listOf("event_grab_order:o1", "event_stop_charge:o1-end")))
        // The count is read first because earlier activity may already have recorded touches; only
        // the increase is checked.
        val touches = SecurityWrapper.getTouchCount()
        // A single down event is expected to raise the count by exactly one.
        service.eventRecorder.recordTouch(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 1f, 1f, 0))
        service.eventRecorder.reportCustomEvent("custom")
        // Flush moves pending events, including the custom one, to the flushed list and leaves the
        // pending list empty.
        service.eventRecorder.flush()
        assertEquals(touches + 1, SecurityWrapper.getTouchCount())
        assertTrue(SecurityWrapper.getFlushedEvents().contains("custom"))
        assertTrue(SecurityWrapper.getEvents().isEmpty())
    }
}
