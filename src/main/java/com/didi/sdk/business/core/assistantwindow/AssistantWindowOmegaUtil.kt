/*
 * Sends two dock tracking events through TrackService, each with the page and two dock status
 * strings under the same three keys; @JvmStatic lets Java callers reach them without going through
 * Companion.
 */
package com.didi.sdk.business.core.assistantwindow

import com.didi.sdk.business.api.TrackService

class AssistantWindowOmegaUtil() {
    companion object {
        @JvmStatic
        fun trackDockCheck(
            page: String,
            dock_status: String,
            dock_status_sub: String
        ) {
            TrackService.getInstance().trackEvent("hh_dri_dock_ck", mapOf("page" to page, "dock_status" to dock_status, "dock_status_sub" to dock_status_sub))
        }

        @JvmStatic
        fun trackDockSwitch(
            page: String,
            dock_status: String,
            dock_status_sub: String
        ) {
            // Same payload as trackDockCheck; only the event name differs.
            TrackService.getInstance().trackEvent("hh_dri_dock_sw", mapOf("page" to page, "dock_status" to dock_status, "dock_status_sub" to dock_status_sub))

        }
    }
}
