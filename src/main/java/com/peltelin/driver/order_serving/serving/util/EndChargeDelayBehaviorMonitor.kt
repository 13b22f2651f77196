/*
 * Watches how far the driver is from one order's destination and posts a local broadcast if the
 * driver either lingers near the destination too long or moves beyond a threshold distance without
 * ending the charge. newInstance creates a monitor only when the order flag, a remote toggle and
 * the distance checks pass, and only once per order id in the process. start registers for order
 * and session broadcasts and schedules a poll. Each poll measures the current distance and passes
 * it to two detectors, and each detector stops acting after its first conclusive result. A
 * matching end-charge, cancel, status-change, logout or screen-finished broadcast calls stop,
 * which cancels the poll and unregisters.
 */
package com.peltelin.driver.order_serving.serving.util

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.os.SystemClock
import com.didi.sdk.business.api.LocationService
import com.didi.sdk.business.api.LogService
import com.didi.sdk.business.api.ToggleService
import com.didi.sdk.foundation.tools.LocalBroadcaster
import com.didi.sdk.tools.utils.DistanceUtil
import com.didi.sdk.tools.utils.HandlerThreadExecutor
import com.peltelin.driver.order_serving.serving.model.NOrderInfo
import java.util.Collections
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.ScheduledFuture

/**
 * The constructor takes longitude before latitude, and newInstance passes them in that same order.
 */
class EndChargeDelayBehaviorMonitor(
    private val orderIdToMonitor: String,
    private val destLng: Double,
    private val destLat: Double,
    private val distanceDetectThreshold: Int,// 目的地距离监控距离
    private val detectDurationInMillis: Int //目的地静止滞留监控时间（毫秒）
) : BroadcastReceiver() {

    /**
     * _started stops start from registering twice and stops stop from unregistering twice; it is a
     * plain unsynchronized field.
     */
    private var _started = false
    private var _futureTask: ScheduledFuture<*>? = null
    private val _detectors: MutableList<Detector> by lazy {
        mutableListOf<Detector>()
    }

    override fun onReceive(context: Context, intent: Intent) {
        // An intent with no action is ignored.
        when (intent.action ?: return) {
            "action_end_charge_success" -> { //订单完成
                if (orderIdToMonitor == intent.getStringExtra("params_oid")) {
                    stop()
                }
            }
            "action_order_status_changed" -> {
                if (orderIdToMonitor == intent.getStringExtra("parameter_order_change_oid")) {
                    // Only status 4 keeps monitoring this order; any other status stops it,
                    // including a missing extra, which defaults to 12.
                    if (4 != intent.getIntExtra("parameter_order_change_status", 12)) {
                        stop()
                    }
                }
            }
            "action_order_cancel_by_passenger", "action_order_canceled_by_driver" -> { // 取消订单
                if (intent.getStringExtra("params_oid") == orderIdToMonitor) {
                    stop()
                }
            }
            "didi.intent.action.loginOut_success"->{
                // Logout stops the monitor whatever order it watches.
                stop()
            }
            "action_order_serving_activity_finished"->{
                // Finishing the serving screen also stops it regardless of order id.
                stop()
            }
        }
    }

    fun start() {
        if (_started) {
            return
        }
        LocalBroadcaster.register(
            this,
            "action_end_charge_success",
            "action_order_status_changed",
            "action_order_canceled_by_driver",
            "action_order_cancel_by_passenger",
            "action_order_serving_activity_finished",
            "didi.intent.action.loginOut_success"
        )
        // Both detectors are created here, so the stay-around deadline starts counting from this
        // call rather than from construction in newInstance.
        _started = true
        _detectors.add(StayAroundDestDetector(detectDurationInMillis, distanceDetectThreshold))
        _detectors.add(StayAwayFromDestDetector(distanceDetectThreshold))
        // The first run comes after 3000 ms and each later run comes 3000 ms after the previous
        // one.
        _futureTask = HandlerThreadExecutor.scheduleWithFixedDelay({
            // When no location is available the tick is skipped, but the stay-around deadline
            // keeps running.
            LocationService.getInstance().location?.let { loc ->
                LogService.getInstance()
                    .info(TAG, "目的地经纬度——lat：$destLat  lng：$destLng 司机经纬度——lat：${loc.lat}  lng：${loc.lng}")
                val distance = DistanceUtil.distanceBetween(
                    destLat,
                    destLng,
                    loc.lat,
                    loc.lng
                ).toLong()
                _detectors.forEach {
                    it.detect(distance)
                }
            }
        }, DETECT_INTERVAL_IN_MILLIS, DETECT_INTERVAL_IN_MILLIS)
    }

    private fun stop() {
        if (_started) {
            _started = false
            // Passing true lets a poll that is already running be interrupted.
            _futureTask?.cancel(true)
            LocalBroadcaster.unregister(this)
        }
    }

    companion object {
        private const val TAG = "EndChargeDelayBehaviorMonitor"
        const val ACTION_END_CHARGE_BEHAVIOR_TIMEOUT = "action_end_charge_behavior_timeout"
        const val EXTRA_KEY_BEHAVIOR = "behavior"
        const val BEHAVIOR_STAY_AROUND_DEST_WITHOUT_END_CHARGE = 1
        const val BEHAVIOR_STAY_AWAY_FROM_DEST_WITHOUT_END_CHARGE = 2
        const val BEHAVIOR_NONE = 3
        private const val DISTANCE_DETECT_THRESHOLD = 200
        private const val DETECT_DURATION = 180 //秒
        private const val DISTANCE_THRESHOLD = 200
        private const val DETECT_INTERVAL_IN_MILLIS = 3000L
        /**
         * This set is shared by all instances, and nothing here removes an id from it, so repeated
         * newInstance calls for the same order return null.
         */
        private val monitorOrderCache: MutableSet<String> = Collections.newSetFromMap(ConcurrentHashMap())
        @JvmStatic
        fun newInstance(order: NOrderInfo, distance: Int): EndChargeDelayBehaviorMonitor? {
            if (!order.isEndChargeMonitorEnabled()) {
                return null
            }
            val apolloSwitch = ToggleService.getInstance().getToggle("hh_driver_going_endcharge_policy")
            // Because ?: binds tighter than >=, this reads (distance_a or 200) >= distance; for
            // example, with distance_a 300 and distance 250 the check passes.
            if (apolloSwitch.allow() && apolloSwitch.params?.getParam("distance_a", DISTANCE_DETECT_THRESHOLD) ?: DISTANCE_DETECT_THRESHOLD >= distance) {
                val distanceDetectThreshold = apolloSwitch.params?.getParam("distance_b", DISTANCE_DETECT_THRESHOLD) ?: DISTANCE_DETECT_THRESHOLD
                // stay_x is in seconds, so the default 180 becomes 180000 ms.
                val detectDurationInMillis = (apolloSwitch.params?.getParam("stay_x", DETECT_DURATION) ?: DETECT_DURATION) * 1000
                // If no location is available this check is skipped and the monitor is still
                // created.
                LocationService.getInstance().location?.let { loc ->
                    val distanceNow =
                        DistanceUtil.distanceBetween(
                            order.mToLat,
                            order.mToLng,
                            loc.lat,
                            loc.lng
                        ).toLong()
                    // A driver already at or beyond distance_b from the destination gets no
                    // monitor.
                    if (distanceNow >= distanceDetectThreshold) {
                        return null
                    }
                }
                // The log line is written before the duplicate-id check, so it can appear even
                // when null is returned.
                LogService.getInstance().info(TAG, "开启监控")
                if (monitorOrderCache.contains(order.mOrderId)) {
                    return null
                } else {
                    monitorOrderCache.add(order.mOrderId)
                    return EndChargeDelayBehaviorMonitor(order.mOrderId, order.mToLng, order.mToLat, distanceDetectThreshold, detectDurationInMillis)
                }
            } else {
                return null
            }
        }
    }

    private abstract class Detector {
        private var _finishFlag = false
        protected abstract fun performDetect(distance: Long): Boolean
        protected fun notifyBehaviorDetected(behaviorEnum: Int) {
            val intentExtra: (Intent) -> Intent = {
                it.putExtra(EXTRA_KEY_BEHAVIOR, behaviorEnum)
                it
            }
            LocalBroadcaster.post(ACTION_END_CHARGE_BEHAVIOR_TIMEOUT, intentExtra)
        }
        /**
         * Once performDetect returns true, later detect calls do nothing.
         */
        fun detect(distance: Long) {
            if (!_finishFlag) {
                if (performDetect(distance)) {
                    _finishFlag = true
                }
            }
        }
    }

    private class StayAroundDestDetector(
        private val detectDurationInMillis: Int,
        private val distanceThreshold: Int
    ) : Detector() {
        private val detectEndTimePoint = SystemClock.elapsedRealtime() + detectDurationInMillis
        override fun performDetect(distance: Long): Boolean {
            // Leaving the radius ends this detector without posting anything;
            // StayAwayFromDestDetector reports that case.
            if (distance > distanceThreshold) {
                return true
            } else {
                // For example, with the defaults a driver who stays within 200 for 180 s is
                // reported as behavior 1 on the first poll after the deadline.
                if (SystemClock.elapsedRealtime() > detectEndTimePoint) {
                    notifyBehaviorDetected(BEHAVIOR_STAY_AROUND_DEST_WITHOUT_END_CHARGE)
                    return true
                }
            }
            return false
        }
    }

    private class StayAwayFromDestDetector(
        private val distanceThreshold: Int
    ) : Detector() {
        override fun performDetect(distance: Long): Boolean {
            // The comparison is strict, so a distance exactly equal to the threshold still counts
            // as near the destination.
            if (distance > distanceThreshold) {
                notifyBehaviorDetected(BEHAVIOR_STAY_AWAY_FROM_DEST_WITHOUT_END_CHARGE)
                return true
            }
            return false
        }
    }
}
