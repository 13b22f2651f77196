/*
 * Picks one recovery path when the foreground state changes. If the cached order is valid and
 * nothing is being served, that order is sent again. Otherwise, when a broadcast order is showing
 * and the current activity is not in the foreground, the cached broadcast order is shown again.
 */
package com.didi.sdk.business.broadorder

import com.didi.sdk.business.api.ContextProviderService
import com.didi.sdk.business.api.ForegroundActivityChecker
import com.didi.sdk.business.api.serving.ServingService

internal object BroadOrderRecoveryOnForegroundStateChanged1 : () -> Unit {
    override fun invoke() {
        // 处理订单恢复逻辑
        val servingService = ServingService.getInstance()
        val cachedOrder = servingService.orderCache.order
        
        // A null cached order makes the comparison false, so it falls through to the broadcast
        // branch.
        if (cachedOrder?.isValid == true && !servingService.isServing) {
            servingService.orderSender.sendOrder(cachedOrder.orderId)
        } else {
            // 处理广播订单恢复
            val orderManager = FlavorBroadOrderManager.getInstance()
            if (orderManager.isShowing) {
                val activityChecker = ForegroundActivityChecker.getInstance()
                // With no current activity, null goes to the foreground check.
                val currentActivity = ContextProviderService.getInstance().currentActivity
                if (!activityChecker.isForeground(currentActivity)) {
                    // 显示广播订单
                    orderManager.showOrder(orderManager.orderCache.orderInfo)
                }
            }
        }
    }
}
