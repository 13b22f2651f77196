/*
 * Tests audio record config parsing and defaults, and the overlay position builder. fromJson2 runs
 * on a worker thread where it should succeed or return null. Called on the test thread, it is
 * expected to throw IllegalStateException.
 */
package com.didi.sdk.business.api

import android.view.Gravity
import com.didi.sdk.business.api.RecordServiceProvider.AudioRecordConfig
import com.didi.sdk.business.api.RecordServiceProvider.OverlayHost.OverlayPosition
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.util.concurrent.Callable
import java.util.concurrent.Executors

@RunWith(RobolectricTestRunner::class)
class RecordServiceProviderTest {
    /**
     * Runs the block on a fresh single-thread executor and waits. An exception inside comes back
     * wrapped by Future.get, which is why the cause is checked below.
     */
    private fun <T> offMain(block: () -> T): T = Executors.newSingleThreadExecutor().submit(Callable { block() }).get()

    @Test
    fun audioConfigParsedOffTheMainThreadWithDefaults() {
        val config = offMain {
            AudioRecordConfig.fromJson2(
                """{"upload_url": "http://127.0.0.1/up", "max_retry": 3, "microphone_no_response_time": 20,
                   "microphone_block": {"text": "麦克风被占用", "time_arr": [1, 2], "flag": 1}}"""
            )
        }!!
        assertEquals("http://127.0.0.1/up", config.uploadUrl)
        assertEquals(3, config.maxUploadRetry)
        // The segment length is absent from the JSON and comes out as 0, not the default 5.
        assertEquals(0, config.audioSegmentLen)
        // The JSON gives 20 for the microphone timeout, read as seconds: 20 × 1000 = 20,000 ms.
        assertEquals(20_000, config.grantPermisTimeoutMillis)
        assertEquals(listOf(1, 2), config.microphoneBlock.timeArr.toList())
        // A JSON array rather than an object parses to null.
        assertNull(offMain { AudioRecordConfig.fromJson2("[1, 2]") })
        // Empty text fails with a NullPointerException, seen as the cause of the executor's
        // wrapping exception.
        assertTrue(runCatching { offMain { AudioRecordConfig.fromJson2("") } }.exceptionOrNull()!!.cause is NullPointerException)
        // Called on the test thread, even an empty object throws IllegalStateException before any
        // parsing matters.
        assertTrue(runCatching { AudioRecordConfig.fromJson2("{}") }.exceptionOrNull() is IllegalStateException)

        val defaults = AudioRecordConfig.createDefault()
        assertEquals(listOf(5, 14, 30, 5), listOf(defaults.audioSegmentLen, defaults.audioExpiredDay, defaults.guardTravelTimeSplit, defaults.maxUploadRetry))
        // Default timings in milliseconds are 3, 10 and 30 minutes.
        assertEquals(listOf(180_000, 600_000, 1_800_000), listOf(defaults.grantPermisTimeoutMillis, defaults.prolongedRecordTimeMillis, defaults.prolongedRecordTime2Millis))
        // Defaults carry no microphone block, unlike parsed configs that include one.
        assertNull(defaults.microphoneBlock)
    }

    @Test
    fun overlayPositionDefaults() {
        val position = OverlayPosition.OverlayPositionBuilder().setPosition(10, 20).setDefaultActiveRegion().build()
        // With only a position set, gravity is END combined with BOTTOM, and x and y keep the
        // given 10 and 20.
        assertEquals(Gravity.END or Gravity.BOTTOM, position.gravity)
        assertEquals(10 to 20, position.x to position.y)
        // The default active region must have a positive width.
        assertTrue(position.activeRegion.width() > 0)
    }
}
