/*
 * Exposes the handler's isInfoEnabled result as a function for reward info.
 */
package com.peltelin.driver.home

internal class RequestHandlerRequestRewardInfoEnabled(private val handler: HomeRepository.RequestHandler) : () -> Boolean {
    override fun invoke() = handler.isInfoEnabled()
}
