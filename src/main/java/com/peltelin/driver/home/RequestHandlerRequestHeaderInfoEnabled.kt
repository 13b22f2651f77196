/*
 * Exposes the handler's isInfoEnabled result as a function for header info.
 */
package com.peltelin.driver.home

internal class RequestHandlerRequestHeaderInfoEnabled(private val handler: HomeRepository.RequestHandler) : () -> Boolean {
    override fun invoke() = handler.isInfoEnabled()
}
