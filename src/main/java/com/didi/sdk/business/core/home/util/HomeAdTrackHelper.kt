/*
 * Sends each non-empty ad tracking URL as its own POST with cache and retry turned off. The work
 * runs on a background executor, and no response is handled. URLs whose host is exactly
 * RESOURCE_HOST first get an "st" parameter holding the current clock time.
 */
package com.didi.sdk.business.core.home.util

import android.net.Uri
import android.text.TextUtils
import com.didi.sdk.foundation.net.BaseNetResponse
import com.didi.sdk.foundation.net.NetRequestManager
import com.didi.sdk.foundation.net.NetRequestParams
import com.didi.sdk.foundation.net.core.NetRequestType
import com.didi.sdk.tools.utils.TextUtil
import com.didi.sdk.tools.utils.ThreadUtils
import com.didi.sdk.tools.utils.TimeUtils

/**
 * 首页广告链路日志上报
 */
object HomeAdTrackHelper {

    /**
     * adtrack域名
     */
    private const val RESOURCE_HOST = "adtrack.example"

    /**
     * kt & java 使用方法
     */
    @JvmStatic
    fun doSendReq(tracks: ArrayList<String>?) {
        // A null or empty list does nothing, blank entries are skipped, and duplicate URLs are
        // each sent.
        tracks?.takeIf { it.isNotEmpty() }?.let { trackList ->
            trackList.forEach {
                if (!TextUtil.isEmpty(it)) doSendAdReq(it)
            }
        }
    }

    private fun doSendAdReq(reqUrl: String) {
        // Building and sending run off the caller's thread.
        ThreadUtils.Executor.execute {
            val netRequestBuilder = NetRequestParams.Builder()
            /**
             * 上报url存在host是adtrack时需要添加提交时间参数
             */
            if (isAddTimePram(reqUrl)) netRequestBuilder.param(
                "st",
                TimeUtils.Clock.now()
            )
            val netRequest = netRequestBuilder.url(reqUrl)
                .method(NetRequestType.POST)
                .setCache(false)
                .setRetry(false)
                .build()
            // Passing null as the second argument means nothing here reacts to a response or
            // failure.
            NetRequestManager.getInstance().request<BaseNetResponse>(netRequest, null)
        }
    }

    private fun isAddTimePram(reqUrl: String): Boolean {
        val parse = Uri.parse(reqUrl)
        // The host must match exactly, so a URL with no host or a subdomain gets no "st"
        // parameter.
        if (parse != null) parse.host?.takeIf { !TextUtils.isEmpty(it) }?.let {
            return RESOURCE_HOST == it
        }
        return false
    }

}
