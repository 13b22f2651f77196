/*
 * Holds the broad-order business config; it is null until setConfig is called, and volatile so a
 * set is seen by every thread.
 */
package com.didi.sdk.business.core.broadorder.api

/**
 * Keeps the broad-order business config.
 */
class BroadOrderService private constructor() {
    @Volatile
    var config: BroadOrderBusinessConfig? = null
        private set

    fun setConfig(config: BroadOrderBusinessConfig) {
        this.config = config
    }

    companion object {
        private val INSTANCE = BroadOrderService()

        @JvmStatic
        fun getInstance(): BroadOrderService = INSTANCE
    }
}
