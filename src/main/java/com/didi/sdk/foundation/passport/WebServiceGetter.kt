/*
 * Supplies WebService as a lambda-compatible singleton; invoke calls getWebService, which fetches
 * a possibly null instance every time.
 */
package com.didi.sdk.foundation.passport

import com.didi.sdk.business.api.WebService
import kotlin.jvm.functions.Function0

object WebServiceGetter : Function0<WebService?> {
    override fun invoke(): WebService? = getWebService()

    fun getWebService(): WebService? = WebService.getInstance()
}
