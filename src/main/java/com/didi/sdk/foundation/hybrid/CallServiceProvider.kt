/*
 * Singleton function typed as non-null that returns CallService.getInstance() when invoked.
 */
package com.didi.sdk.foundation.hybrid

import com.didi.sdk.business.api.CallService

object CallServiceProvider : (() -> CallService){
    override fun invoke() = CallService.getInstance()
}
