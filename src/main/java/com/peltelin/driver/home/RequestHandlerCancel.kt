/*
 * Cancels a home request handler's work at most once. It marks the handler cancelled, passes null
 * to cancelRequest, then cancels its header, location, hot map and reward requests with the shared
 * RequestManager.
 */
package com.peltelin.driver.home

import com.didi.sdk.foundation.net.RequestManager

internal class RequestHandlerCancel(private val handler: HomeRepository.RequestHandler) : () -> Unit {
    override fun invoke() { doCancel() }

    fun doCancel() {
        // Because the flag is set first, a repeated call skips the whole block.
        if (!handler.cancelled(handler).get()) {
            handler.cancelled(handler).set(true)
            handler.cancelRequest(handler, null)
            RequestManager.getInstance().cancel(handler.headerInfoRequest(handler))
            RequestManager.getInstance().cancel(handler.locInfoRequest(handler))
            RequestManager.getInstance().cancel(handler.hotMapInfoRequest(handler))
            RequestManager.getInstance().cancel(handler.rewardInfoRequest(handler))
        }
    }
}
