/*
 * Chooses popup source text from a remote toggle. When the toggle allows it, the text is the
 * server's own text if the experiment enables that, otherwise a configured template with the app
 * name filled in; in every other case it is empty.
 */
package com.didi.sdk.business.core.home.util

import com.didi.sdk.business.api.AppInfoService
import com.didi.sdk.business.api.ToggleService

object HomeMarketPopupUtil {
    private const val KFDRIVER_POP_SOURCE_CONFIG = "hhdriver_pop_source_config"

    fun getSourceTxt(serverSource: String?): String {
        val toggle = ToggleService.getInstance().getToggle(KFDRIVER_POP_SOURCE_CONFIG)
        if (toggle.allow()) {
            if (toggle.getExperiment().getParam("use_service", 0) == 1) {
                if (!serverSource.isNullOrEmpty()) {
                    return serverSource
                }
            }
            val mainPart = toggle.getExperiment().getParam("zx_act_main_part", "")
            if (!mainPart.isNullOrEmpty()) {
                val appName = AppInfoService.getInstance().appName
                // For example, the template "By {AppName}" with the app name "Foo" gives "By Foo".
                return mainPart.replace("{AppName}", appName)
            }
        }
        return ""
    }
}
