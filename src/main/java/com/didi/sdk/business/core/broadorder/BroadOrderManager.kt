/*
 * Tracks at most one broad order. The cache holds it, with the empty order standing for none, and
 * clears it when the driver gives it up or a strive result for it arrives. Whether broad orders
 * are offered follows the online state.
 */
package com.didi.sdk.business.core.broadorder

import com.didi.sdk.business.api.LogService
import com.didi.sdk.business.core.broadorder.model.BroadOrder
import com.didi.sdk.business.core.broadorder.model.BroadOrderStriveResult
import com.didi.sdk.business.core.carstatus.api.OnlineStateBusinessService

/**
 * Broad orders: offered only while the driver is online, one cached at a time.
 */
class BroadOrderManager private constructor() {
    val orderCache = BroadOrderCache()

    fun isBroadOrderEnabled(): Boolean = OnlineStateBusinessService.getInstance().isOnline

    /** Gives up the order: it leaves the cache. */
    fun cancelOrder(order: BroadOrder) {
        // An empty id belongs to the empty order, so there is nothing to cancel.
        if (order.orderId.isEmpty()) return
        LogService.getInstance().info(TAG, "cancel broad order ${order.orderId}")
        orderCache.clear(order.orderId)
    }

    class BroadOrderCache {
        @Volatile
        var order: BroadOrder = BroadOrder()
            private set

        /** The last strive result posted. */
        @Volatile
        var result: BroadOrderStriveResult? = null
            private set

        fun put(order: BroadOrder) {
            this.order = order
        }

        /** Empties the cache when it holds the given order. */
        fun clear(orderId: String) {
            // A different id leaves the cache alone, so a late cancel of an old order cannot wipe
            // out a newer one.
            if (order.orderId == orderId) order = BroadOrder()
        }

        /** Posts the strive result of the cached order, which then leaves the cache. */
        fun postResult(result: BroadOrderStriveResult) {
            // The result is kept even when its order is no longer cached; clear then does nothing.
            this.result = result
            clear(result.orderId)
        }
    }

    companion object {
        private const val TAG = "BroadOrderManager"
        private val INSTANCE = BroadOrderManager()

        @JvmStatic
        fun getInstance(): BroadOrderManager = INSTANCE
    }
}
