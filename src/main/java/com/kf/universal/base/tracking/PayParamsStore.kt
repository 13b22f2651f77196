/*
 * Holds the current payment's order in a volatile field, so any thread sees the latest value set.
 */
package com.kf.universal.base.tracking

import com.kf.universal.open.param.UniversalPayParams

/**
 * The order of the payment in progress, which pay events carry.
 */
object PayParamsStore {
    @Volatile
    var payParams: UniversalPayParams? = null
}
