package com.didi.sdk.business.broadorder

import android.content.Intent

/**
 * Writes the request's order ID into the intent under a fixed extra key, then returns that intent.
 */
internal class OrderCardRequestOnReceiveResponse1(private val request: OrderCardRequest) : (Intent) -> Intent {
    override fun invoke(intent: Intent): Intent {
        // 添加订单ID到Intent中
        intent.putExtra("param_serial_strive_oid", request.orderId)
        return intent
    }
}
