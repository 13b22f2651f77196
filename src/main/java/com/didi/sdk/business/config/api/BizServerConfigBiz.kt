/*
 * Sends network requests through NetRequestManager, always dispatching them to a worker thread via
 * ThreadUtils. doCallbackToApi forwards caller-built params unchanged, while doGetConfig builds a
 * config request from a base URL and API name, adding version, app type, OS type, the driver's
 * phone and the current city id.
 */
package com.didi.sdk.business.config.api

import com.didi.sdk.business.api.DriverInfoService
import com.didi.sdk.business.api.LocationService
import com.didi.sdk.foundation.net.NetRequestParams
import com.didi.sdk.foundation.net.NetRequestCallback
import com.didi.sdk.foundation.net.NetRequestManager
import com.didi.sdk.tools.utils.ThreadUtils
import com.didichuxing.foundation.rpc.annotation.ThreadType

class BizServerConfigBiz {
    companion object {

        fun doCallbackToApi(
            param: NetRequestParams,
            callback: NetRequestCallback<String>? = null
        ) {
            ThreadUtils.runOnWorkerThread {
                NetRequestManager.getInstance().request(param, callback)
            }
        }

        /**
         * JvmOverloads lets Java callers omit the trailing callback, which defaults to null.
         */
        @JvmOverloads
        fun doGetConfig(
            baseUrl: String,
            apiName: String,
            callback: NetRequestCallback<String>? = null
        ) {
            ThreadUtils.runOnWorkerThread {
                NetRequestManager.getInstance().request(
                    NetRequestParams.Builder()
                        .baseUrl(baseUrl)
                        .api(apiName)
                        .param("version", DEFAULT_CONFIG_VERSION)
                        .param("apptype", APP_TYPE_ANDROID)
                        .param("ostype", APP_TYPE_ANDROID)
                        .param("phone", DriverInfoService.getInstance().phone)
                        .param("city_id", LocationService.getInstance().cityId)
                        .callbackThreadType(CALLBACK_THREAD_TYPE)
                        .build(), callback
                )
            }
        }

        private const val APP_TYPE_IOS = 1
        private const val APP_TYPE_ANDROID = 2
        private const val DEFAULT_CONFIG_VERSION = "0.1"
        private val CALLBACK_THREAD_TYPE = ThreadType.WORKER
    }

}
