/*
 * Singleton no-argument function returning ShareService.getInstance() per call, possibly null.
 */
package com.didi.sdk.foundation.hybrid

import com.didi.sdk.business.api.ShareService

object ShareServiceProvider : (() -> ShareService?) {
    override fun invoke(): ShareService? = ShareService.getInstance()
}
