/*
 * Collects named launch stage durations and sends them, with their sum, as one launch event, then
 * starts a fresh collection. Page events are passed through as given.
 */
package com.didi.tools.performance.launch

import com.didi.tools.performance.PerformanceConstants
import com.didichuxing.omega.sdk.init.OmegaSDK
import java.util.LinkedHashMap

/**
 * Launch and page performance events: the stages recorded since the last launch report go out
 * with it.
 */
object LaunchTracker {
    private val stages = LinkedHashMap<String, Long>()

    @JvmStatic
    @Synchronized
    fun recordStage(name: String, duration: Long) {
        // A repeated name overwrites its earlier duration but keeps its first position.
        stages[name] = duration
    }

    @JvmStatic
    @Synchronized
    fun reportLaunchInfo(map: Map<String, Any?>?) {
        // The caller's map is copied and never changed; a null map counts as empty.
        val info = LinkedHashMap<String, Any?>(map.orEmpty())
        // Copied before the clear below so that the event keeps the stages. For example, stages of
        // 120 and 80 report a total of 200.
        info[PerformanceConstants.STAGES_KEY] = LinkedHashMap(stages)
        info[PerformanceConstants.STAGES_TOTAL_DURATION_KEY] = stages.values.sum()
        stages.clear()
        OmegaSDK.trackEvent(PerformanceConstants.LAUNCH_TECH_TAG, info)
    }

    @JvmStatic
    fun reportPage(map: Map<String, Any?>?) {
        OmegaSDK.trackEvent(PerformanceConstants.TECH_PAGE_TAG, map)
    }
}
