/*
 * Singleton no-argument function that returns PrivacyProtocolService.getInstance() on every
 * invocation, nullable by its type.
 */
package com.didi.sdk.foundation.hybrid

import com.didi.sdk.business.api.PrivacyProtocolService

object PrivacyProtocolServiceProvider : (() -> PrivacyProtocolService?) {
    override fun invoke(): PrivacyProtocolService? = PrivacyProtocolService.getInstance()
}
