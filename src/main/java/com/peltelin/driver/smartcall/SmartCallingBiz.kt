package com.peltelin.driver.smartcall

import com.didi.sdk.business.api.RequestEnvService
import com.didi.sdk.foundation.net.BaseNetResponse
import com.didi.sdk.foundation.net.NetRequestCallback
import com.didi.sdk.foundation.net.NetRequestManager
import com.didi.sdk.foundation.net.NetRequestParams
import com.didi.sdk.tools.utils.ThreadUtils

import kotlin.jvm.JvmStatic

class SmartCallingBiz {

    companion object {
        /**
         * Lets Java callers invoke this without going through the companion.
         */
        @JvmStatic
        fun uploadCallStatus(
            phoneId: String?,
            phoneType: Int?,
            status: Int?,
            oid: String?,
            callback: NetRequestCallback<BaseNetResponse>?
        ) {
            // Parameters are built and sent on an executor thread, so this returns at once and any
            // callback arrives later.
            ThreadUtils.Executor.execute(Runnable {
                val builder = NetRequestParams.Builder()
                // Base URL is read when the task runs, not when this method is called.
                val env = RequestEnvService.getInstance()
                // Create requestParams
                val requestParams: NetRequestParams.Builder = builder.baseUrl(env.baseUrl)
                    .api("dUploadCallStatus")
                    .param("oid", oid)
                    .param("phone_id", phoneId)
                    .param("phone_type", phoneType)
                    .param("status", status)
                NetRequestManager.getInstance()
                    .request(requestParams.build(), callback)
            })
        }
    }
}
