/*
 * Starts one round of home requests chosen by bit flags on the handler. Stored header, hot map and
 * reward info each add one to the pending counter. Where that info is missing, its flags are
 * cleared instead.
 */
package com.peltelin.driver.home

import com.didi.sdk.business.api.ApiService

internal class RequestHandlerPerformRequest(private val handler: HomeRepository.RequestHandler) : () -> Unit {
    override fun invoke() { runRequests() }

    fun runRequests() {
        // The counter is reset before counting, so it reflects only this round's stored items.
        handler.pendingCount(handler).set(0)

        // Either flag 2 or flag 4 triggers the header info request
        if (handler.hasFlag(handler, 2) || handler.hasFlag(handler, 4)) {
            // If no header info is stored, flags 2 and 4 are cleared and Unit is passed to
            // setHeaderInfo. Otherwise the counter rises and the stored value is passed back.
            val current = handler.headerInfo(handler)
            handler.setHeaderInfo(handler, if (current == null) {
                handler.clearFlag(handler, 2)
                handler.clearFlag(handler, 4)
                Unit
            } else {
                handler.pendingCount(handler).incrementAndGet()
                current
            })
        }

        if (handler.hasFlag(handler, 8)) {
            // Flag 8 fetches through ApiService with a callback that wraps this object.
            ApiService.getInstance().fetch(PerformRequestCallback(this))
        }

        if (handler.hasFlag(handler, 32)) {
            val current = handler.hotMapInfo(handler)
            handler.setHotMapInfo(handler, if (current == null) {
                handler.clearFlag(handler, 32)
                Unit
            } else {
                handler.pendingCount(handler).incrementAndGet()
                current
            })
        }

        if (handler.hasFlag(handler, 512)) {
            val current = handler.rewardInfo(handler)
            handler.setRewardInfo(handler, if (current == null) {
                handler.clearFlag(handler, 512)
                Unit
            } else {
                handler.pendingCount(handler).incrementAndGet()
                current
            })
        }

        if (handler.hasFlag(handler, 64)) {
            // Flag 64 hands the location request to the handler and does not touch the counter.
            handler.requestLocInfo(handler)
        }
    }
}
