/*
 * Singleton no-argument function that returns IpCallService.getInstance() on each call, possibly
 * null.
 */
package com.didi.sdk.foundation.hybrid

import com.didi.sdk.business.api.IpCallService

object IpCallerProvider : (() -> IpCallService?) {
    override fun invoke(): IpCallService? {
        return IpCallService.getInstance()
    }

}
