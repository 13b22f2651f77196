/*
 * Holds three on/off switches for the broad-order cache. They are read as ints from the
 * "kfdriver_broadorder_cache_fix" toggle on first use and again on each toggle change. Only the
 * value 1 turns a switch on; 0 (the default) or any other number turns it off. After each refresh,
 * every registered listener is told the location-report switch. clearIfNeeded uses the global-push
 * switch to decide whether to drop an order from BroadOrderManager's cache.
 */
package com.didi.sdk.business.core.broadorder.cache

import com.didi.sdk.business.api.LogService
import com.didi.sdk.business.api.ToggleService
import com.didi.sdk.business.core.broadorder.BroadOrderManager
import com.didichuxing.apollo.sdk.IToggle
import java.util.Collections
import java.util.concurrent.ConcurrentHashMap

/**
 * 抢单缓存优化
 */
object BroadCacheFixApollo {

    private const val TAG = "BroadCacheFixApollo"

    //是否允许收到全局推送的结果时清除本地缓存
    private var allowClearWhenGlobalPushResult = 0

    //是否允许缓存到期时清除
    private var allowClearWhenMemoryExpired = 0

    //是否允许在位置上报时检查缓存订单
    private var allowCheckWhenLocationReport = 0

    interface IToggleChangeListener {
        fun onLocationReportChanged(allow: Boolean)
    }

    /**
     * This must be declared before the init block, because refreshConfig iterates it during init.
     * The ConcurrentHashMap backing keeps a listener registered twice as a single entry.
     */
    private val mToggleChangeListeners = Collections.newSetFromMap<IToggleChangeListener>(
        ConcurrentHashMap<IToggleChangeListener, Boolean>()
    )

    init {
        refreshConfig(
            ToggleService.getInstance().getToggle(
                "kfdriver_broadorder_cache_fix"
            ) { refreshConfig(it) }
        )
    }

    private fun refreshConfig(toggle: IToggle) {
        allowClearWhenGlobalPushResult = toggle.config.getIntValue("allow_clear_when_global_push_result", 0)
        allowClearWhenMemoryExpired = toggle.config.getIntValue("allow_clear_when_memory_expired", 0)
        allowCheckWhenLocationReport = toggle.config.getIntValue("allow_check_when_location_report", 0)
        // 遍历副本，避免回调中注册或注销监听
        mToggleChangeListeners.toList().forEach {
            // Runs only after all three fields are updated. Listeners are called on every refresh,
            // even when the value has not changed.
            it.onLocationReportChanged(allowCheckWhenLocationReport())
        }
        LogService.getInstance().log(
            TAG,
            "kfdriver_broadorder_cache_fix: allow_clear_when_global_push_result=$allowClearWhenGlobalPushResult, "
                    + "allow_clear_when_memory_expired=$allowClearWhenMemoryExpired, "
                    + "allow_check_when_location_report=$allowCheckWhenLocationReport"
        )
    }

    @JvmStatic
    fun allowClearWhenGlobalPushResult(): Boolean {
        // For example, a config value of 2 yields false here.
        return allowClearWhenGlobalPushResult == 1
    }

    @JvmStatic
    fun allowClearWhenMemoryExpired(): Boolean {
        return allowClearWhenMemoryExpired == 1
    }

    @JvmStatic
    fun allowCheckWhenLocationReport(): Boolean {
        return allowCheckWhenLocationReport == 1
    }

    /**
     * A serving order's id is a result for the broad order of the same id: with clearing on
     * results allowed, that order leaves the broad cache.
     */
    @JvmStatic
    fun clearIfNeeded(orderId: String?) {
        // A null id or a disabled switch leaves the cache untouched.
        if (orderId != null && allowClearWhenGlobalPushResult()) {
            BroadOrderManager.getInstance().orderCache.clear(orderId)
        }
    }

    @JvmStatic
    fun registerToggleChangeListener(listener: IToggleChangeListener) {
        // A newly added listener is not told the current value until the next refresh. Read it
        // through allowCheckWhenLocationReport.
        mToggleChangeListeners.add(listener)
    }

    @JvmStatic
    fun unregisterToggleChangeListener(listener: IToggleChangeListener) {
        mToggleChangeListeners.remove(listener)
    }
}
