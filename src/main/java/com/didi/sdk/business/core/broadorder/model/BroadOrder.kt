package com.didi.sdk.business.core.broadorder.model

import com.didi.sdk.business.core.broadorder.cache.BroadCacheApollo

/**
 * A broad (grab) order the driver was offered, and when it was cached; the empty order has no id.
 */
data class BroadOrder(val orderId: String = "", val cachedAtMs: Long = System.currentTimeMillis()) {
    /** Cached longer than the toggle's cache expiry; the empty order never expires. */
    val isExpired: Boolean
        get() = orderId.isNotEmpty() && System.currentTimeMillis() - cachedAtMs > BroadCacheApollo.getCacheExpireTimeMs()
}
