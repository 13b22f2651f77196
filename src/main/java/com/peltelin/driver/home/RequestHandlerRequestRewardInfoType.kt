/*
 * Exposes the handler's infoType value as an Int function for reward info.
 */
package com.peltelin.driver.home

internal class RequestHandlerRequestRewardInfoType(private val handler: HomeRepository.RequestHandler) : () -> Int {
    override fun invoke() = handler.infoType(handler)
}
