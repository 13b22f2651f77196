/*
 * Covers the JVMTI gate, which depends on version numbers, the device ABI and a remote toggle. It
 * also covers the reporters that turn JVMTI state, launch stages and hook errors into tracked
 * events. Events are read back from OmegaSDK's tracked-event list, filtered by event id. The
 * toggle config is reset to "{}" after every test so that one test's toggles do not reach the
 * next.
 */
package com.didi.tools

import com.didi.tools.jvmti.abi.getSupportedAbis
import com.didi.tools.jvmti.abi.permissionCheck
import com.didi.tools.jvmti.abi.versionCheck
import com.didi.tools.jvmti.report.CoreReporter
import com.didi.tools.performance.LaunchReporter
import com.didi.tools.performance.hook.utils.ReportUtils
import com.didichuxing.apollo.sdk.ToggleCenter
import com.didichuxing.omega.sdk.init.OmegaSDK
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class ToolsReportingTest {
    private val app = RuntimeEnvironment.getApplication()

    private fun events(id: String) = OmegaSDK.getTrackedEvents().filter { it.eventId == id }

    @After
    fun reset() = ToggleCenter.setToggles("{}")

    @Test
    fun jvmtiAllowedOnMatchingDevicesOutsideTheBlackList() {
        // The first ABI the device reports passes with 35 and 35 but fails with 36 and 40, and an
        // ABI the device does not list fails outright.
        val abi = getSupportedAbis().first()
        assertTrue(versionCheck(35, 35, abi))
        assertFalse(versionCheck(36, 40, abi))
        assertFalse(versionCheck(21, 40, "mips"))
        // Without a tech_jvmti_config toggle the permission is refused. With allow set, the result
        // depends on black_list: a list holding 1.0.0 denies it, and one holding only 0.9 and 2.0
        // does not.
        assertFalse(permissionCheck(21, 40, abi, app))
        ToggleCenter.setToggles("""{"tech_jvmti_config": {"allow": true, "params": {"black_list": "0.9, 2.0"}}}""")
        assertTrue(permissionCheck(21, 40, abi, app))
        ToggleCenter.setToggles("""{"tech_jvmti_config": {"allow": true, "params": {"black_list": "1.0.0"}}}""")
        assertFalse(permissionCheck(21, 40, abi, app))

        CoreReporter.report(mapOf(CoreReporter.JVMTI_STATE to CoreReporter.ENABLE))
        assertEquals(CoreReporter.ENABLE, events("tech_jvmti_apm").last().attrs[CoreReporter.JVMTI_STATE])
    }

    @Test
    fun launchStagesGoOutWithTheLaunchReport() {
        // Stages accumulate until reportLaunchInfo sends them inside the launch event together
        // with their sum, 120 + 80 = 200. The next report carries an empty map, so sending clears
        // them.
        LaunchReporter.recordStage("application", 120)
        LaunchReporter.recordStage("splash", 80)
        LaunchReporter.reportLaunchInfo(mapOf("launchMode" to 1))
        val launch = events("tech_dagger_launch").last().attrs
        assertEquals(mapOf("application" to 120L, "splash" to 80L), launch["stages"])
        assertEquals(200L, launch["stages_total_duration"])
        LaunchReporter.reportLaunchInfo(emptyMap())
        assertEquals(emptyMap<String, Long>(), events("tech_dagger_launch").last().attrs["stages"])
        LaunchReporter.reportPage(mapOf("name" to "home"))
        assertEquals("home", events("tech_dagger_page").last().attrs["name"])
    }

    @Test
    fun hookErrorsReportedOncePerInstall() {
        val before = events("tech_hook_io_thread_error").size
        // Only the first hook-error report goes out, keeping its allow value of true, while every
        // TI hook message is reported, in call order.
        ReportUtils.reportHookError(true)
        ReportUtils.reportHookError(false)
        assertEquals(before + 1, events("tech_hook_io_thread_error").size)
        assertEquals(true, events("tech_hook_io_thread_error").last().attrs["allow"])
        ReportUtils.reportTIHookMsg(ReportUtils.TYPE_TI_HOOK_START_ERROR, "a")
        ReportUtils.reportTIHookMsg(ReportUtils.TYPE_TI_HOOK_START_ERROR, "b")
        assertEquals(listOf("a", "b"), events("tech_hook_io_thread_msg").takeLast(2).map { it.attrs["msg"] })
    }
}
