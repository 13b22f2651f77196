/*
 * When invoked as a no-argument callback, builds a GET request for the given URL and sends it
 * through NetExecutor with an AdTrackNetCallback.
 */
package com.peltelin.driver.splash.api

import com.didi.sdk.foundation.net.AdTrackNetCallback
import com.didi.sdk.foundation.net.NetExecutor
import com.didi.sdk.foundation.net.NetRequest
import com.didi.sdk.foundation.net.core.NetRequestType
import com.didi.sdk.tools.utils.TimeUtils

internal class AdTrackHelperDoSendAdReq1(private val reqUrl: String) : () -> Unit {

    override fun invoke() {
        sendAdRequest()
    }

    fun sendAdRequest() {
        val requestBuilder = NetRequest.Builder()
        // The st parameter is added only when AdTrackUrlChecker says this URL needs a timestamp.
        if (AdTrackUrlChecker.needsTimestamp(reqUrl)) {
            val st = TimeUtils.currentTimeMillis()
            requestBuilder.addParam("st", st)
        }

        // Cache and retry are both switched off.
        val request = requestBuilder
            .url(reqUrl)
            .method(NetRequestType.GET)
            .setCache(false)
            .setRetry(false)
            .build()
        NetExecutor.getInstance().send(request, AdTrackNetCallback())
    }

}
