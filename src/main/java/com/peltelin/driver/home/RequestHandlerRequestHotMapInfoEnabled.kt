/*
 * Exposes the handler's isInfoEnabled result as a function for hot map info.
 */
package com.peltelin.driver.home

internal class RequestHandlerRequestHotMapInfoEnabled(private val handler: HomeRepository.RequestHandler) : () -> Boolean {
    override fun invoke() = handler.isInfoEnabled()
}
