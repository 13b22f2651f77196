/*
 * Reads the tools' switch and their version exclusion list from a remote toggle on every access;
 * nothing is cached.
 */
package com.didi.tools.jvmti.config

import com.didi.sdk.business.api.ToggleService

/**
 * Whether the JVMTI tools may run, from the toggle tech_jvmti_config: on when it is allowed,
 * except in the app versions its black_list param names (comma-separated).
 */
object JvmtiConfig {
    private const val TOGGLE = "tech_jvmti_config"

    @JvmStatic
    fun isEnabled(): Boolean = ToggleService.getInstance().getToggle(TOGGLE).allow()

    val blackList: Set<String>
        get() = ToggleService.getInstance().getToggle(TOGGLE).getExperiment().getParam("black_list", "")
            .split(',').map { it.trim() }.filter { it.isNotEmpty() }.toSet()
}
