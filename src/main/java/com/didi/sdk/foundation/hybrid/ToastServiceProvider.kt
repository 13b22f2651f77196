/*
 * Singleton no-argument function that returns ToastService.getInstance() on each call, possibly
 * null.
 */
package com.didi.sdk.foundation.hybrid

import com.didi.sdk.business.api.ToastService

object ToastServiceProvider : (() -> ToastService?) {
    override fun invoke(): ToastService? {
        return ToastService.getInstance()
    }
}
