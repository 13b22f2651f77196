/*
 * Forwards launch info, single stage durations and page data unchanged to LaunchTracker's static
 * methods, so callers need only this class.
 */
package com.didi.tools.performance;

import com.didi.tools.performance.launch.LaunchTracker;

import java.util.Map;

public class LaunchReporter {
    public static void reportLaunchInfo(Map<String, Object> map) {
        LaunchTracker.reportLaunchInfo(map);
    }

    public static void recordStage(String name, long duration) {
        LaunchTracker.recordStage(name, duration);
    }

    public static void reportPage(Map<String, Object> map) {
        LaunchTracker.reportPage(map);
    }
}
