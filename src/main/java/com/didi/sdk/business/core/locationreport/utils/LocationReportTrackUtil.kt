/*
 * Counts consecutive location-upload failures in shared companion state and, once the count
 * reaches a threshold taken from a remote toggle, writes a log line and a tracking event. The
 * companion registers itself as that toggle's listener at init, so the threshold refreshes on
 * change. Callers report failures through trackLocReportErr and clear the streak with
 * resetLocReportErrCount.
 */
package com.didi.sdk.business.core.locationreport.utils

import com.didi.sdk.business.api.LogService
import com.didi.sdk.business.api.ToggleService
import com.didi.sdk.business.api.TrackService
import com.didichuxing.apollo.sdk.IToggle

/**
 * 上报位置时的异常监控，上传失败count满足开关阈值后上报埋点
 */
class LocationReportTrackUtil {
    companion object : ToggleService.OnToggleChangedListener  {

        private const val TAG = "HhLocationReportTrackUtil -> "
        private var locUploadErrCountLimit = 0
        private var locUploadErrCount = 0

        init {
            // Registers this companion as the listener while reading the toggle, so later changes
            // reach onToggleChanged.
            refreshLocReportErrCountLimit(ToggleService.getInstance().getToggle("kfdriver_mixing_err_report", false, this))
        }

        @JvmStatic
        fun resetLocReportErrCount() {
            locUploadErrCount = 0
        }

        @JvmStatic
        fun trackLocReportErr(@LocReportErrType errType: Int) {
            // A limit of zero or less disables monitoring, so failures are not even counted.
            if (locUploadErrCountLimit <= 0) return
            locUploadErrCount++

            if (locUploadErrCount >= locUploadErrCountLimit) {
                LogService.getInstance().log("${TAG}坐标流上报异常（已连续失败${locUploadErrCount}次）")
                TrackService.getInstance().trackEvent("tech_loc_report_fail", mapOf("err_type" to errType))
                // Restarting the count makes events fire on every limit-th failure; with a limit
                // of 3, events go out at failures 3, 6 and 9.
                locUploadErrCount = 0
            }
        }

        override fun onToggleChanged(toggle: IToggle) {
            refreshLocReportErrCountLimit(toggle)
        }

        private fun refreshLocReportErrCountLimit(toggle: IToggle) {
            if (toggle.isAllowed()) {
                // Missing params or a missing key fall back to 0, which disables monitoring.
                locUploadErrCountLimit = toggle.getParams()?.getParam("loc_report_err_count_down", 0) ?: 0
            } else {
                locUploadErrCountLimit = 0
            }

            if (locUploadErrCountLimit > 0) {
                LogService.getInstance().log("${TAG}坐标流上传异常监控已开启，每出错${locUploadErrCountLimit}次上报一次埋点")
            } else {
                LogService.getInstance().log("${TAG}坐标流上传异常监控已禁用")
            }
        }
        annotation class LocReportErrType
        const val ERR_TYPE_LOC_EMPTY = 1    // 待上报的坐标为空
        const val ERR_TYPE_REPORT_EXCEPTION = 2 // 坐标上报过程中发生异常
        const val ERR_TYPE_REPORT_FAIL_WITH_PUSH_CONNECTED = 3  // 坐标上报失败，且 push 通道在线
        const val ERR_TYPE_REPORT_FAIL_WITH_PUSH_DISCONNECTED = 4   // 坐标上报失败，且 push 通道离线
    }
}
