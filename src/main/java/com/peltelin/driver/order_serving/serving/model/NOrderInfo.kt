/*
 * Exposes the order's fields directly to Java through JvmField. A new instance holds an empty id,
 * zero status and coordinates, and monitoring off.
 */
package com.peltelin.driver.order_serving.serving.model

/**
 * The order being served, as the serving screens read it.
 */
class NOrderInfo {
    @JvmField
    var mOrderId: String = ""

    @JvmField
    var mStatus: Int = 0

    @JvmField
    var mToLat: Double = 0.0

    @JvmField
    var mToLng: Double = 0.0

    /** Whether the server asked for the end-charge delay monitor on this order. */
    @JvmField
    var mEndChargeMonitor: Boolean = false

    fun isEndChargeMonitorEnabled(): Boolean = mEndChargeMonitor
}
