/*
 * Sends the token to the ID card status endpoint on each invocation; the response reaches the
 * given callback, not the caller.
 */
package com.didi.sdk.foundation.passport.api

import com.didi.sdk.foundation.net.NetCallback
import com.didi.sdk.foundation.net.NetClient
import com.didi.sdk.foundation.net.NetRequest

private class CheckIdCardStatusAction(
    private val token: String,
    private val callback: NetCallback
) : () -> Unit {

    override fun invoke() {
        requestCheckIdCardStatus()
    }

    private fun requestCheckIdCardStatus() {
        // Common parameters are turned off, so token is the only parameter sent.
        val request = NetRequest.Builder()
            .url("dCheckIdCardStatus/index")
            .setNeedCommonParams(false)
            .addParam("token", token)
            .build()
        NetClient.getInstance().execute(request, callback)
    }

}
