/*
 * Singleton no-argument function returning DialogService.getInstance() per call, possibly null.
 */
package com.didi.sdk.foundation.hybrid

import com.didi.sdk.business.api.DialogService

object DialogProvider : (() -> DialogService?) {
    override fun invoke(): DialogService? {
        return DialogService.getInstance()
    }
}
