/*
 * Singleton no-argument function that returns OrderServingService.getInstance() on every
 * invocation, nullable by its type.
 */
package com.didi.sdk.foundation.hybrid

import com.didi.sdk.business.api.serving.OrderServingService

object OrderServingServiceProvider : (() -> OrderServingService?) {
    override fun invoke(): OrderServingService? = OrderServingService.getInstance()
}
