/*
 * Exposes the handler's infoType value as an Int function for header info.
 */
package com.peltelin.driver.home

internal class RequestHandlerRequestHeaderInfoType(private val handler: HomeRepository.RequestHandler) : () -> Int {
    override fun invoke() = handler.infoType(handler)
}
