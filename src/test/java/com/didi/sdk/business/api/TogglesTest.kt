/*
 * Tests that app code reading toggles sees the values set through ToggleCenter.setToggles, which
 * replaces the whole toggle set from JSON. Each test sets what it needs, and the After method
 * empties the set again so no toggle carries into the next test. The areas covered are the
 * broad-order cache settings and their change listener, the toggle service and its listeners,
 * market popup source text, location report error tracking, map levels, speech config, and the map
 * vendor choice.
 */
package com.didi.sdk.business.api

import com.didi.common.map.MapVendor
import com.didi.common.mapvendor.MapVendorSelector
import com.didi.sdk.business.core.broadorder.cache.BroadCacheApollo
import com.didi.sdk.business.core.broadorder.cache.BroadCacheFixApollo
import com.didi.sdk.business.core.home.util.HomeMarketPopupUtil
import com.didi.sdk.business.core.locationreport.utils.LocationReportTrackUtil
import com.didi.sdk.foundation.apollo.ApolloService
import com.didi.sdk.map.mappoiselect.util.MapLevelConfig
import com.didi.speech.res.utils.SpeechConfigUtil
import com.didichuxing.apollo.sdk.ToggleCenter
import com.didichuxing.foundation.service.ServiceLoader
import com.didichuxing.omega.sdk.init.OmegaSDK
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import android.content.ContextWrapper

/** Toggles set through the toggle stand-in, read by the app's code through ToggleService and ApolloService. */
@RunWith(RobolectricTestRunner::class)
class TogglesTest {
    /**
     * Resetting to an empty object after every test lets each test assume default toggle values at
     * its start.
     */
    @After
    fun reset() = ToggleCenter.setToggles("{}")

    @Test
    fun broadOrderCacheTogglesFollowUpdates() {
        // Set explicitly because this test checks the defaults before any toggle arrives.
        ToggleCenter.setToggles("{}")
        // With no toggle, the cache expires after 3,600,000 ms, one hour.
        assertEquals(3_600_000L, BroadCacheApollo.getCacheExpireTimeMs())
        assertFalse(BroadCacheFixApollo.allowClearWhenMemoryExpired())
        val seen = mutableListOf<Boolean>()
        // The listener is registered before the update so it can report the change.
        BroadCacheFixApollo.registerToggleChangeListener(object : BroadCacheFixApollo.IToggleChangeListener {
            override fun onLocationReportChanged(allow: Boolean) { seen.add(allow) }
        })

        // The flags are numbers: as the asserts below show, 1 reads as true and 2 reads as false.
        ToggleCenter.setToggles(
            """{"kfdriver_broadorder_cache": {"allow": true, "params": {"cache_expire_time_second": 60}},
               "kfdriver_broadorder_cache_fix": {"allow": true, "params": {"allow_clear_when_memory_expired": 1,
                 "allow_check_when_location_report": 1, "allow_clear_when_global_push_result": 2}}}"""
        )
        // cache_expire_time_second 60 becomes milliseconds: 60 × 1000 = 60,000.
        assertEquals(60_000L, BroadCacheApollo.getCacheExpireTimeMs())
        assertTrue(BroadCacheFixApollo.allowClearWhenMemoryExpired())
        assertFalse(BroadCacheFixApollo.allowClearWhenGlobalPushResult())
        // The listener fires once for the update, with true.
        assertEquals(listOf(true), seen)
    }

    @Test
    fun startedToggleServiceTellsItsListeners() {
        // The service loaded for ApolloApi is expected to be the implementation class imported
        // above.
        val service = ServiceLoader.load(ApolloApi::class.java).get()
        assertTrue(service is ApolloService)
        var changes = 0
        service.addListener { changes++ }
        ToggleCenter.setToggles("""{"a": {"allow": true}}""")
        // At least one notification is required, not exactly one.
        assertTrue(changes >= 1)
        // The toggle just set is also visible through ToggleService.
        assertTrue(ToggleService.getInstance().getToggle("a").allow())
    }

    @Test
    fun marketPopupSourceText() {
        // With no toggle, even a given server source yields an empty text.
        assertEquals("", HomeMarketPopupUtil.getSourceTxt("server"))
        // use_service 1 lets a given source text pass through unchanged, and the main part
        // template has its AppName placeholder filled in.
        ToggleCenter.setToggles("""{"hhdriver_pop_source_config": {"allow": true, "params": {"use_service": 1, "zx_act_main_part": "{AppName}活动"}}}""")
        assertEquals("server", HomeMarketPopupUtil.getSourceTxt("server"))
        // A null source falls back to the filled-in template.
        assertEquals("司机活动", HomeMarketPopupUtil.getSourceTxt(null))
    }

    @Test
    fun locationReportErrorsTrackedEveryLimit() {
        // A count-down of 2 means one tracked event per two errors, so 5 errors give 2 events and
        // the fifth stays counted but untracked.
        ToggleCenter.setToggles("""{"kfdriver_mixing_err_report": {"allow": true, "params": {"loc_report_err_count_down": 2}}}""")
        // Resetting the counter makes the count-down start from zero, whatever earlier calls left.
        LocationReportTrackUtil.resetLocReportErrCount()
        // Only new events are counted, by taking the number already logged first.
        val before = OmegaSDK.getTrackedEvents().count { it.eventId == "tech_loc_report_fail" }
        repeat(5) { LocationReportTrackUtil.trackLocReportErr(LocationReportTrackUtil.ERR_TYPE_LOC_EMPTY) }
        val events = OmegaSDK.getTrackedEvents().filter { it.eventId == "tech_loc_report_fail" }
        assertEquals(before + 2, events.size)
        // ERR_TYPE_LOC_EMPTY is recorded with err_type 1.
        assertEquals(1, events.last().attrs["err_type"])
    }

    @Test
    fun mapLevelsAndSpeechConfig() {
        // Without the toggle, the first page minimum map level is 14.
        assertEquals(14f, MapLevelConfig.getFirstPageMinLevel())
        assertFalse(SpeechConfigUtil.allow("tts"))
        // An unknown speech toggle still gives a non-null params object, one with no keys.
        assertEquals(0, SpeechConfigUtil.getParams("tts")!!.length())
        ToggleCenter.setToggles(
            """{"map_firstpage_android_viewlevel_toplimit": {"allow": true, "params": {"min_level": 12.5}},
               "tts": {"allow": true, "params": {"voice": "f1", "speed": 3}}}"""
        )
        // min_level 12.5 comes through unchanged as a float.
        assertEquals(12.5f, MapLevelConfig.getFirstPageMinLevel())
        assertTrue(SpeechConfigUtil.allow("tts"))
        // getParam reads one key with a fallback; here the toggle's 3 is returned instead of the
        // fallback 0.
        assertEquals(3, SpeechConfigUtil.getParam("tts", "speed", 0))
        assertEquals("f1", SpeechConfigUtil.getParams("tts")!!.getString("voice"))
    }

    @Test
    fun mapVendorByPackageAndToggle() {
        // A context wrapper that reports a chosen package name and returns itself as the
        // application context, so selectVendor sees that package.
        fun contextOf(pkg: String) = object : ContextWrapper(RuntimeEnvironment.getApplication()) {
            override fun getApplicationContext() = this
            override fun getPackageName() = pkg
        }
        // Reads a private static String of MapVendorSelector by reflection, so the test follows
        // whatever value the constant holds.
        fun constant(name: String) = MapVendorSelector::class.java.getDeclaredField(name)
            .apply { isAccessible = true }.get(null) as String

        // With no vendor passed, a package containing the key constant as a segment picks the
        // vendor expected for it.
        assertEquals(MapVendor.GOOGLE, MapVendorSelector.selectVendor(null, contextOf("com.x." + constant("DIDIGLOBAL_KEY") + ".rider")))
        // A vendor passed in is returned as is for an unrelated package.
        assertEquals(MapVendor.TENCENT, MapVendorSelector.selectVendor(MapVendor.TENCENT, contextOf("org.other")))
        // The constant's own package picks a third vendor while the new map type toggle is off.
        assertEquals(MapVendor.DIDI, MapVendorSelector.selectVendor(null, contextOf(constant("GSUI_PACKAGE"))))
        ToggleCenter.setToggles("{\"" + constant("NEW_MAP_TYPE_TOGGLE") + "\": {\"allow\": true}}")
        // With that toggle allowed, the same package gets the vendor that was passed in explicitly
        // above.
        assertEquals(MapVendor.TENCENT, MapVendorSelector.selectVendor(null, contextOf(constant("GSUI_PACKAGE"))))
    }
}
