/*
 * Exposes the handler's isInfoEnabled result as a function for location info.
 */
package com.peltelin.driver.home

internal class RequestHandlerRequestLocInfoEnabled(private val handler: HomeRepository.RequestHandler) : () -> Boolean {
    override fun invoke() = handler.isInfoEnabled()
}
