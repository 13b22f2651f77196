/*
 * Checks DriverPositionCache, which keeps the last driver position as JSON in the locate_data
 * store. Also checks the two registries that fan location events, codes, messages and start/stop
 * status out to their listeners. With fine location granted, the cache is expected to return the
 * saved point in mode 1 and nothing in mode 0. It is also expected to return nothing for an entry
 * saved more than thirty minutes ago.
 */
package com.didi.sdk.foundation.location

import android.Manifest
import com.didi.sdk.business.api.LocateApi
import com.didi.sdk.business.api.LocationConfig
import com.didi.sdk.business.api.StoreManager
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class LocationPiecesTest {
    @Test
    fun driverPositionKeptForHalfAnHour() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION)
        val cache = DriverPositionCache.getInstance()
        cache.savePosition(30.5, 120.25)
        val position = cache.getPosition()
        assertEquals(30.5 to 120.25, position.lat to position.lng)

        // Mode 0 makes getPosition return null even though a position is stored; setting mode 1
        // again lets the later check reach the age test.
        LocationConfig.getInstance().mode = 0
        assertNull(cache.getPosition())
        LocationConfig.getInstance().mode = 1

        // Saved 31 minutes ago, one minute past the thirty-minute limit. Reading it returns null
        // and overwrites the stored entry with an empty string.
        val old = JSONObject().put(DriverPositionCache.DriverPosition.KEY_LAT, 1.0)
            .put(DriverPositionCache.DriverPosition.KEY_SAVE_TIME, System.currentTimeMillis() - 31 * 60_000)
        StoreManager.getInstance().getStore("locate_data").put(DriverPositionCache.POSITION_KEY, old.toString())
        assertNull(cache.getPosition())
        assertEquals("", StoreManager.getInstance().getStore("locate_data").get(DriverPositionCache.POSITION_KEY, "x"))
    }

    @Test
    fun listenersGetEventsAndStatus() {
        val seen = mutableListOf<String>()
        val registry = LocateListenerRegistry()
        registry.addListener(object : LocateApi.LocateListener {
            override fun onEvent(event: LocateApi.LocateEvent) { seen.add("event ${event.name}") }
            override fun onCode(code: Int, locateInfo: LocateApi.LocateInfo?) { seen.add("code $code") }
            override fun onMessage(key: String, code: Int, message: String) { seen.add("msg $key") }
        })
        // Each dispatch reaches the listener once, in call order.
        registry.dispatchEvent(LocateApi.LocateEvent("gps"))
        registry.dispatchCode(2, null)
        registry.dispatchMessage("k", 1, "m")

        val dispatcher = LocateStatusDispatcher()
        val status = object : LocateApi.LocateStatusListener {
            override fun onStart() { seen.add("start") }
            override fun onStop() { seen.add("stop") }
        }
        dispatcher.addListener(status)
        dispatcher.start()
        // The listener is removed before stop, so only start is recorded.
        dispatcher.removeListener(status)
        dispatcher.stop()
        assertEquals(listOf("event gps", "code 2", "msg k", "start"), seen)
    }
}
