/*
 * Checks that three tracking helpers each record one analytics event with the expected id and
 * attributes. The events are read back from the analytics SDK's event log.
 */
package com.didi.sdk.business.api

import com.didi.sdk.business.core.assistantwindow.AssistantWindowOmegaUtil
import com.didi.sdk.business.core.setting.tracking.SettingTracker
import com.didi.speech.res.utils.SpeechTrackUtil
import com.didichuxing.omega.sdk.init.OmegaSDK
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class FoundationServicesTest {
    @Test
    fun trackersReachTheAnalyticsSdk() {
        AssistantWindowOmegaUtil.trackDockSwitch("home", "open", "auto")
        SettingTracker.trackSwitchClick(true)
        SpeechTrackUtil.trackEvent("tts_play", mapOf("n" to 2))
        // Taking the last three assumes each helper tracks exactly one event, in call order.
        val last = OmegaSDK.getTrackedEvents().takeLast(3)
        assertEquals(listOf("hh_dri_dock_sw", "hh_setting_switch_ck", "tts_play"), last.map { it.eventId })
        val dock = mapOf("page" to "home", "dock_status" to "open", "dock_status_sub" to "auto")
        // Only the expected keys are compared, so extra attributes a helper adds do not fail the
        // test.
        assertEquals(dock, last[0].attrs.filterKeys { it in dock })
        // The switch click with true is expected to arrive as state 1 on the settings page.
        assertEquals(mapOf("page" to "settings", "state" to 1), last[1].attrs.filterKeys { it == "page" || it == "state" })
    }
}
