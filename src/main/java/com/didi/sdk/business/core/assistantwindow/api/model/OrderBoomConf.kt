/*
 * Plain data for the order-boom windows; any field may be null when the server leaves it out.
 */
package com.didi.sdk.business.core.assistantwindow.api.model

/**
 * The order-boom windows: times in server seconds; each window is announced [diff] seconds ahead.
 */
data class OrderBoomConf(val diff: Long? = null, val ranges: List<BoomRange>? = null) {
    data class BoomRange(val start: Long? = null, val end: Long? = null)
}
