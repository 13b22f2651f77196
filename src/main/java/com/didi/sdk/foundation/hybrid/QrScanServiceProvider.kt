/*
 * Singleton no-argument function that returns QrScanService.getInstance() on each call, possibly
 * null.
 */
package com.didi.sdk.foundation.hybrid

import com.didi.sdk.business.api.QrScanService

object QrScanServiceProvider : (() -> QrScanService?) {
    override fun invoke(): QrScanService? {
        return QrScanService.getInstance()
    }

}
