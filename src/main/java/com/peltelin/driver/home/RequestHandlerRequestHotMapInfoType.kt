/*
 * Exposes the handler's infoType value as an Int function for hot map info.
 */
package com.peltelin.driver.home

internal class RequestHandlerRequestHotMapInfoType(private val handler: HomeRepository.RequestHandler) : () -> Int {
    override fun invoke() = handler.infoType(handler)
}
