/*
 * Turns the configured order-boom time ranges into a BusinessSubState for the listener and
 * rechecks at each time boundary. refreshConfig posts to the UI thread and reevaluates only when
 * the new config is not equal to the old one. checkBoomStatus cancels any pending check, reads the
 * server time in seconds, finds the range around it, reports a state and schedules itself for the
 * next boundary. The shared task is posted and removed through UiThreadHandler, so at most one
 * check stays pending.
 */
package com.didi.sdk.business.core.assistantwindow.business

import com.didi.sdk.business.api.ConfigService
import com.didi.sdk.business.api.LogService
import com.didi.sdk.business.core.assistantwindow.api.model.OrderBoomConf
import com.didi.sdk.business.core.assistantwindow.model.BusinessSubState
import com.didi.sdk.business.core.assistantwindow.util.AssistantWindowLog
import com.didi.sdk.tools.utils.UiThreadHandler

class OrderBoomManager(private val listener: OnOrderBoomStatusChangeListener) {

    private var config: OrderBoomConf? = null

    fun refreshConfig(config: OrderBoomConf?) {
        UiThreadHandler.post(Runnable {
            // An equal config is ignored, so a repeated push leaves the current timer and state
            // untouched.
            if (this.config != config) {
                this.config = config
                checkBoomStatus()
            }
        })
    }

    private fun removeCheckBoomStatusTask() {
        UiThreadHandler.removeCallbacks(checkBoomStatusTask)
    }

    /**
     * One shared Runnable instance, so removeCallbacks can cancel exactly the pending boundary
     * check.
     */
    private val checkBoomStatusTask = Runnable {
        checkBoomStatus()
    }

    private fun checkBoomStatus() {
        // Cancel first, so each run leaves at most one scheduled check.
        removeCheckBoomStatusTask()
        val serverConfig = ConfigService.getInstance().serverConfig
        // 服务器时间, 单位秒
        val serverTime = serverConfig.serverTime

        val latestBoomRange = getLatestBoomRange(serverTime)

        LogService.getInstance().info(AssistantWindowLog.TAG, "range: $latestBoomRange, serverTime: $serverTime, diff: ${config?.diff ?: 0L}")

        if (latestBoomRange == null) { // 没有配置或所有的爆单时间都过了
            listener.onChanged(BusinessSubState.NONE)
            return
        }
        // A missing start or end counts as 0.
        val start = latestBoomRange.start ?: 0L
        val end = latestBoomRange.end ?: 0L
        val diff = config?.diff ?: 0L
        // 服务器时间 < 爆单时间-提前开始秒数, 还未到提前开始的时间
        if (serverTime < start - diff) {
            listener.onChanged(BusinessSubState.NONE)
            // Delays are in milliseconds. For example, with start=1000, diff=300 and
            // serverTime=500, the state is NONE and the next check runs after (700-500)*1000 =
            // 200000 ms, when the lead-in begins.
            UiThreadHandler.postDelayed(checkBoomStatusTask, ((start - diff) - serverTime) * 1000)
        } else if (serverTime < start) { // 提前开始的时间内
            listener.onChanged(BusinessSubState.ORDER_BOOM_COMING)
            UiThreadHandler.postDelayed(checkBoomStatusTask, (start - serverTime) * 1000)
        } else if (serverTime < end) { // 爆单时间
            listener.onChanged(BusinessSubState.ORDER_BOOMING)
            UiThreadHandler.postDelayed(checkBoomStatusTask, (end - serverTime) * 1000)
        } else { // 超过这个时间段
            listener.onChanged(BusinessSubState.NONE)
        }

    }

    // 返回当前时间所在的时间段: 上一段结束时间 <= 当前时间(秒) < 本段结束时间
    private fun getLatestBoomRange(currentTimeInSeconds: Long): OrderBoomConf.BoomRange? {
        if (config?.ranges.isNullOrEmpty()) {
            return null
        }
        config?.ranges?.forEachIndexed { index, boomRange ->
            val prevEnd = config?.ranges?.getOrNull(index - 1)?.end ?: 0L
            val end = boomRange.end ?: 0L

            // A range matches from the previous range's end (0 for the first) up to its own end,
            // and the first match wins. With ranges ending at 200 and 400, time 250 selects the
            // second range.
            if (prevEnd <= currentTimeInSeconds && end > currentTimeInSeconds) {
                return boomRange
            }
        }
        return null
    }

    /**
     * Receives one of the BusinessSubState int values.
     */
    interface OnOrderBoomStatusChangeListener {
        fun onChanged(state: Int)
    }
}
