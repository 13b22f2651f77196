/*
 * Sends a ticket and ID card number to the login endpoint on each invocation; the supplied
 * callback gets the response.
 */
package com.didi.sdk.foundation.passport.api

import com.didi.sdk.foundation.net.NetCallback
import com.didi.sdk.foundation.net.NetClient
import com.didi.sdk.foundation.net.NetRequest

private class LoginByTicketAction(
    private val ticket: String?,
    private val idCardNo: String?,
    private val callback: NetCallback
) : () -> Unit {

    override fun invoke() {
        requestLoginByTicket()
    }

    private fun requestLoginByTicket() {
        // The ticket goes out under the key token, and a null ticket or ID number is sent as an
        // empty string, so both keys are always present.
        val request = NetRequest.Builder().url("dLogin/index").setNeedCommonParams(false)
            .addParam("token", ticket ?: "")
            .addParam("id_card_no", idCardNo ?: "")
            .build()
        NetClient.getInstance().execute(request, callback)
    }
}
