/*
 * Singleton no-argument function returning PageJumpService.getInstance() per call, possibly null.
 */
package com.didi.sdk.foundation.hybrid

import com.didi.sdk.business.api.PageJumpService

object PageJumpServiceProvider : (() -> PageJumpService?) {
    override fun invoke(): PageJumpService?  = PageJumpService.getInstance()
}
