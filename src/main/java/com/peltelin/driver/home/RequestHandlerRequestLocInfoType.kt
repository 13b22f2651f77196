/*
 * Exposes the handler's infoType value as an Int function for location info.
 */
package com.peltelin.driver.home

internal class RequestHandlerRequestLocInfoType(private val handler: HomeRepository.RequestHandler) : () -> Int {
    override fun invoke() = handler.infoType(handler)
}
