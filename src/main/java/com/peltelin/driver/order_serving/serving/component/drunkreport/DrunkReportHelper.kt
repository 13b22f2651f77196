/*
 * Wraps two drunk-check network calls, one fetching the check's info for an order and one
 * submitting an answer, and turns each network callback into a plain success-or-failure callback.
 * Both responses are validated the same way before their data object is passed on. The
 * trip-info-page overload of report reuses the general one. Its callback base class sends a
 * broadcast on success, using the action constant declared here.
 */
package com.peltelin.driver.order_serving.serving.component.drunkreport

import com.didi.sdk.business.api.LogService
import com.didi.sdk.foundation.net.BaseNetResponse
import com.didi.sdk.foundation.net.NetRequestCallback
import com.didi.sdk.foundation.tools.BroadcastHelper
import com.didi.sdk.tools.utils.Highlighter
import com.peltelin.driver.order_serving.serving.component.drunkreport.model.DrunkReportInfo
import com.peltelin.driver.order_serving.serving.component.drunkreport.model.DrunkReportResult

/**
 * The private constructor leaves the companion functions as the only entry points, and no instance
 * is ever created here.
 */
class DrunkReportHelper private constructor() {

    companion object {

        /**
         * Requests whether the "drunk check" entrance should be shown
         * while waiting for the passenger.
         */
        fun requestWhenWaitPassenger(orderId: String, callback: RequestReportInfoCallback) {
            DrunkReportRequest.requestReportInfo(orderId, object : NetRequestCallback<DrunkReportInfo> {
                override fun onReceiveResponse(id: String?, result: DrunkReportInfo?) {
                    // A response counts as success only when it is non-null, errno is 0 and data
                    // is present. Any other case goes to the failure callback, so a caller cannot
                    // tell a server refusal from a missing payload.
                    if (result == null || result.errno != 0 || result.data == null) {
                        callback.onGetReportInfoFailed()
                    } else {
                        callback.onGetReportInfo(result.data)
                    }
                }

                // Transport errors reach the same failure callback as rejected responses, so
                // callers get one failure signal for both.
                override fun onReceiveError(id: String?, response: BaseNetResponse?) {
                    callback.onGetReportInfoFailed()
                }
            })
        }

        /**
         * Report the answer of the drunk check to the server.
         * Fails at once if any of the arguments is empty.
         */
        fun report(orderId: String?, questionId: String?, answerType: String?, callback: ReportCallback) {
            // All three arguments must pass the check before any request is sent. Otherwise the
            // cancel is logged and onReportFailed runs synchronously, before report returns.
            if (!Highlighter.isEmpty(orderId)
                && !Highlighter.isEmpty(questionId)
                && !Highlighter.isEmpty(answerType)) {
                DrunkReportRequest.requestReport(
                    orderId!!,
                    questionId!!,
                    answerType!!,
                    object : NetRequestCallback<DrunkReportResult> {
                        override fun onReceiveResponse(id: String?, result: DrunkReportResult?) {
                            if (result == null || result.errno != 0 || result.data == null) {
                                callback.onReportFailed()
                            } else {
                                callback.onReportSucceed(result.data)
                            }
                        }

                        override fun onReceiveError(id: String?, response: BaseNetResponse?) {
                            callback.onReportFailed()
                        }
                    }
                )
            } else {
                LogService.getLogger().info("", "report cancel")
                callback.onReportFailed()
            }
        }

        /**
         * Report the answer of the drunk check to the server.
         */
        @JvmStatic
        fun report(
            orderId: String?,
            questionId: String?,
            answerType: String,
            callback: TripInfoPageReportCallback
        ) {
            // The cast makes overload resolution pick the ReportCallback version. Without it, this
            // call would resolve to itself as the more specific overload and recurse without end.
            report(orderId, questionId, answerType, callback as ReportCallback)
        }

        /**
         * Broadcast action sent after a successful drunk report.
         */
        internal const val ACTION_TRIP_DRUNK_REPORT_SUCCEED =
            "com.didi.sdk.business.api.action.drunk_report_succeed"

        /** How many seconds to show the report result.  */
        internal const val REPORT_RESULT_SHOW_DURATION_IN_SECOND: Int = 3

        /**
         * Timeout for report loading.
         */
        internal const val REPORT_LOADING_TIMEOUT: Long = 6000
    }

    interface RequestReportInfoCallback {
        fun onGetReportInfo(info: DrunkReportInfo.Data)

        fun onGetReportInfoFailed()
    }

    interface ReportCallback {
        fun onReportSucceed(info: DrunkReportResult.Data)

        fun onReportFailed()
    }

    /**
     * Subclasses must still implement onReportFailed. An override of onReportSucceed that does not
     * call super drops the success broadcast.
     */
    abstract class TripInfoPageReportCallback : ReportCallback {
        override fun onReportSucceed(info: DrunkReportResult.Data) {
            BroadcastHelper.sendBroadcast(ACTION_TRIP_DRUNK_REPORT_SUCCEED)
        }
    }
}
