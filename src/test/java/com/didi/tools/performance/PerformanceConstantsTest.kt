/*
 * launchModeName maps launch mode codes to display names; an unknown code such as 9 gets the same
 * name as LAUNCH_MODE_UNKNOWN.
 */
package com.didi.tools.performance

import org.junit.Assert.assertEquals
import org.junit.Test

class PerformanceConstantsTest {
    @Test
    fun launchModeNames() {
        assertEquals("拉端启动", PerformanceConstants.launchModeName(PerformanceConstants.LAUNCH_MODE_PULL))
        assertEquals("未知启动", PerformanceConstants.launchModeName(PerformanceConstants.LAUNCH_MODE_UNKNOWN))
        assertEquals("未知启动", PerformanceConstants.launchModeName(9))
    }
}
