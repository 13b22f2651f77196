package com.didi.sdk.business.core.broadorder.model

/**
 * The outcome of striving for a broad order; without a winner the order is lost (canceled).
 */
data class BroadOrderStriveResult(val orderId: String, val won: Boolean = false)
