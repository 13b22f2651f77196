/*
 * Shares one serving state: screens write the current order into orderCache, hasOrderInProgress
 * reads that order's flags, and the serving screens' owner swaps orderHandler in.
 */
package com.didi.sdk.business.api.serving

import com.didi.sdk.business.api.LogService
import com.didi.sdk.business.api.serving.constant.ServingOrder

/**
 * The order being served: the cache the serving screens fill, and the handler that takes an order
 * back to them.
 */
class ServingService private constructor() {
    /**
     * With no cached order, hasOrderInProgress is false.
     */
    val orderCache = OrderCache()

    /** Takes an order id back to the serving screens; the serving module sets its own. */
    @Volatile
    var orderHandler: OrderHandler = OrderHandler { LogService.getInstance().info(TAG, "no serving handler for order $it") }

    /** True while the cached order's trip runs: neither waiting for the driver, nor complete, nor cancelled. */
    fun hasOrderInProgress(): Boolean =
        orderCache.order?.let { !it.isWaiting && !it.isComplete && !it.isCancelled } ?: false

    /**
     * The order is volatile, so a write made on one thread is seen at once by reads on others.
     */
    class OrderCache {
        @Volatile
        var order: ServingOrder? = null
    }

    /**
     * A fun interface, so a lambda can be assigned as the handler.
     */
    fun interface OrderHandler {
        fun handle(orderId: String)
    }

    companion object {
        private const val TAG = "ServingService"
        private val INSTANCE = ServingService()

        @JvmStatic
        fun getInstance(): ServingService = INSTANCE
    }
}
