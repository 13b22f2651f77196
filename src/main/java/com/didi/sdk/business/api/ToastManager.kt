/*
 * A volatile holder for the toast config, null until set; setConfig replaces it, and ToastUtil
 * reads it at each toast.
 */
package com.didi.sdk.business.api

import com.didi.sdk.business.api.toast.ToastConfig

/**
 * Keeps the toast config that [ToastUtil] follows.
 */
class ToastManager private constructor() {
    @Volatile
    var config: ToastConfig? = null
        private set

    fun setConfig(config: ToastConfig) {
        this.config = config
    }

    companion object {
        private val INSTANCE = ToastManager()

        @JvmStatic
        fun getInstance(): ToastManager = INSTANCE
    }
}
