/*
 * Checks map logging. Debug sink lines carry a millisecond field, and MapLog writes formatted
 * lines to logcat under maplog, or a fixed fallback line when the format fails. The logger passes
 * a percent sign through unchanged, and the perf tracker reports its show-time event once per
 * reset. Debug mode, the sink and logcat output are static, so they are switched back off after
 * each test.
 */
package com.sdk.poibase

import android.os.Looper
import com.didi.sdk.logging.factory.LoggerFactory
import com.didichuxing.omega.sdk.init.OmegaSDK
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLog

@RunWith(RobolectricTestRunner::class)
class MapLogsTest {
    @After
    fun reset() {
        PoiBaseConfig.DEBUG = false
        MapDebugLog.setSink(null)
        MapLog.setLogcatEnabled(false)
    }

    @Test
    fun debugSinkLinesCarryMilliseconds() {
        PoiBaseConfig.DEBUG = true
        val lines = mutableListOf<String>()
        MapDebugLog.setSink { lines.add(it.toString()) }
        repeat(5) {
            MapDebugLog.postToSink("Poi", "m$it")
            // Posts are 7 ms apart, so the five stamps cannot all share one millisecond value.
            Thread.sleep(7)
        }
        // Runs the main looper so the posted lines reach the sink.
        shadowOf(Looper.getMainLooper()).idle()
        // Each line must match #HH:MM:SS.mmm [Poi] mN plus a newline, and a line that doesn't
        // match fails on the !!. The groups are the seconds and the three-digit fraction.
        val stamps = lines.map { Regex("""#\d\d:\d\d:(\d\d)\.(\d{3}) \[Poi] m\d\n""").matchEntire(it)!!.groupValues }
        // A pattern of seconds in place of milliseconds would print 0 and the seconds every time.
        assertTrue(stamps.any { (_, seconds, fraction) -> fraction != "0$seconds" })
    }

    @Test
    fun mapLogFormatsToLogcatAndLogger() {
        PoiBaseConfig.DEBUG = true
        MapLog.setLogcatEnabled(true)
        // %d with 12 gives "Pin moved 12 m ": the tag, the message and a trailing space.
        MapLog.info("Pin", "moved %d m", 12)
        // %d with a String makes String.format throw, and the logged text becomes the tag plus a
        // fixed format-error message.
        MapLog.warn("Pin", "bad %d", "x")
        val logs = ShadowLog.getLogsForTag("maplog").map { it.msg }
        assertTrue("Pin moved 12 m " in logs)
        assertTrue("Pin 日志打印--format --exception " in logs)

        // The call passes no arguments, so the 50% in the text is kept rather than read as a
        // format.
        LoggerFactory.getInstance().getLogger("battery").info("battery at 50% now")
        assertEquals(listOf("battery at 50% now"), ShadowLog.getLogsForTag("battery").map { it.msg })
    }

    @Test
    fun perfEventReportedOnceWithMissingTimesAsMinusOne() {
        fun reported() = OmegaSDK.getTrackedEvents().count { it.eventId == "map_element_show_time" }
        val tracker = MapPerfTracker.getInstance()
        tracker.reset()
        val before = reported()
        // Two vendors are recorded, but the event carries 2, the first one.
        tracker.recordMapVendor(2)
        tracker.recordMapVendor(3)
        tracker.reportIfNeeded()
        // The second report adds nothing; only reset re-arms the tracker.
        tracker.reportIfNeeded()
        assertEquals(before + 1, reported())
        val attrs = OmegaSDK.getTrackedEvents().last { it.eventId == "map_element_show_time" }.attrs
        assertEquals(2, attrs[MapPerfTracker.mapVendor])
        // No show time was recorded, so the tracker reports -1.
        assertEquals(-1, attrs[MapPerfTracker.mapShowTime])
        assertTrue("net_type" in attrs)
        tracker.reset()
        tracker.reportIfNeeded()
        assertEquals(before + 2, reported())
    }
}
