/*
 * Covers the size limit, range queries, minimum-interval filter and draining of CacheCollection,
 * and how GatewayConfig takes its values from the host's context objects.
 */
package com.didichuxing.tracklib.security

import com.didichuxing.tracklib.IEnvContext
import com.didichuxing.tracklib.ITrackerContext
import com.didichuxing.tracklib.model.TrackRecord
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class TrackLibTest {
    private data class Point(private val t: Long) : TrackRecord {
        override fun getTimeStamp() = t
    }

    @Test
    fun cacheTrimsFiltersAndSlices() {
        val cache = CacheCollection<Point>(3)
        (1L..5L).forEach { cache.add(Point(it * 1000)) }
        assertEquals(listOf(3000L, 4000L, 5000L), cache.getAll().map { it.timeStamp })
        assertEquals(listOf(4000L, 5000L), cache.getLast(2).map { it.timeStamp })
        // getBetween includes the start time and leaves out the end, so 3000 to 5000 returns 3000
        // and 4000.
        assertEquals(listOf(3000L, 4000L), cache.getBetween(3000, 5000).map { it.timeStamp })

        cache.setMinInterval(1000)
        // 5500 is only 500 ms after 5000, under the 1,000 ms minimum, so it is dropped.
        cache.add(Point(5500))
        cache.setEnabled(false)
        // Of the next two points only 6000 is kept, and it pushes 3000 out of the full cache.
        cache.add(Point(5000))
        cache.add(Point(6000))
        assertEquals(listOf(4000L, 5000L, 6000L), cache.drain().map { it.timeStamp })
        assertEquals(0, cache.size())
    }

    @Test
    fun gatewayTakesWhatTheHostGives() {
        GatewayConfig.init(object : ITrackerContext {
            override fun getAppKey() = "k"
            override fun getAppSecret(): String? = null
        })
        assertEquals("k", GatewayConfig.getAppKey())
        // A null secret reads back as an empty string.
        assertEquals("", GatewayConfig.getAppSecret())
        val headers = mutableMapOf("h" to "1")
        GatewayConfig.init(object : IEnvContext {
            override fun getUrlKop() = ""
            override fun getKopHeaders() = headers
        })
        headers["h"] = "2"
        // An empty URL falls back to SAFETY_URL, and the headers keep the values seen at init, not
        // the later change to "2".
        assertEquals(GatewayConfig.SAFETY_URL, GatewayConfig.getUrl())
        assertEquals(mapOf("h" to "1"), GatewayConfig.getHeaders())
    }
}
