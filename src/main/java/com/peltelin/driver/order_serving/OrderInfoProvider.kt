/*
 * Shares the order being served across screens and threads through one volatile field; setting
 * null clears it.
 */
package com.peltelin.driver.order_serving

import com.peltelin.driver.order_serving.serving.model.NOrderInfo

/**
 * The order the driver is serving, as the serving screens set it.
 */
object OrderInfoProvider {
    @Volatile
    private var currentOrder: NOrderInfo? = null

    /** The order being served, or null when there is none. */
    @JvmStatic
    fun getCurrentOrder(): NOrderInfo? = currentOrder

    @JvmStatic
    fun setCurrentOrder(order: NOrderInfo?) {
        currentOrder = order
    }
}
