/*
 * Reacts to app foreground changes. When the app becomes active, it waits one second on the UI
 * thread and then reconciles cached orders. A serving order takes priority and goes to the serving
 * order handler. Otherwise, if broad orders are enabled and the top activity is not allowed by the
 * type token, the cached broad order is resolved: an expired one gets a posted result, and any
 * other is canceled through the manager.
 */
package com.didi.sdk.business.core.broadorder

import android.app.Activity
import com.didi.sdk.business.api.AppStateService
import com.didi.sdk.business.api.AppStateServiceProvider.ForegroundStateChangeListener
import com.didi.sdk.business.api.LogService
import com.didi.sdk.business.api.ContextProviderService
import com.didi.sdk.business.api.DmcTypeToken
import com.didi.sdk.business.api.serving.ServingService
import com.didi.sdk.business.core.broadorder.cache.BroadCacheFixApollo
import com.didi.sdk.business.core.broadorder.model.BroadOrderStriveResult
import com.didi.sdk.tools.utils.UiThreadHandler

/**
 * Recover current pooling order if needed.
 */
class BroadOrderRecovery : ForegroundStateChangeListener {

    override fun onForegroundStateChanged(state: Int) {
        if (state == AppStateService.STATE_ACTIVE) {
            LogService.getInstance().info(TAG, "onAppStatChanged to ACTIVE")
            // Check the cached orders 1000ms after entering the foreground
            UiThreadHandler.postDelayed({ checkBroadOrderCache() }, 1000L)
        } else {
            LogService.getInstance().info(TAG, "onAppStatChanged to INACTIVE")
        }
    }

    /**
     * Handle, serving order first, if has no servingOrder, handle broadOrder cache
     */
    private fun checkBroadOrderCache() {
        val servingService = ServingService.getInstance()
        val servingOrderCache = servingService.orderCache
        val servingOrder = servingOrderCache.order
        // All three conditions must hold. A cancelable serving order while another order is in
        // progress falls through to the broad-order branch instead.
        if (servingOrder != null && servingOrder.isCancelable && !servingService.hasOrderInProgress()) {
            BroadCacheFixApollo.clearIfNeeded(servingOrder.orderId)
            servingService.orderHandler.handle(servingOrder.orderId)
        } else {
            val manager = BroadOrderManager.getInstance()
            if (manager.isBroadOrderEnabled()) {
                val dmcTypeToken = DmcTypeToken.getInstance()
                val activity = ContextProviderService.getInstance()
                    .topActivity as Activity
                // An allowed top activity leaves the broad-order cache untouched.
                if (!dmcTypeToken.isActivityAllowed(activity)) {
                    // The expired path needs the switch on and posts a result, then returns early
                    // so the cancel below is skipped.
                    if (BroadCacheFixApollo.allowClearWhenMemoryExpired()) {
                        if (manager.orderCache.order.isExpired) {
                            LogService.getInstance().info(TAG, "check broadOrder cache when enter foreground, cache is expired, post canceled")
                            manager.orderCache.postResult(BroadOrderStriveResult(manager.orderCache.order.orderId))
                            return
                        }
                    }
                    manager.cancelOrder(manager.orderCache.order)
                }
            }
        }
    }

    companion object {
        private const val TAG = "BroadOrderRecovery"
    }
}
