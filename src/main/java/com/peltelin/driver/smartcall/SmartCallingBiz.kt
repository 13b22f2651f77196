/*
 * Sends a call status to the server off the caller's thread. uploadCallStatus queues a runnable on
 * ThreadUtils.Executor. The runnable builds a dUploadCallStatus request with oid, phone_id,
 * phone_type and status, then passes it to NetRequestManager with the optional callback.
 */
package com.peltelin.driver.smartcall

import com.didi.sdk.business.api.RequestEnvService
import com.didi.sdk.foundation.net.BaseNetResponse
import com.didi.sdk.foundation.net.NetRequestCallback
import com.didi.sdk.foundation.net.NetRequestManager
import com.didi.sdk.foundation.net.NetRequestParams
import com.didi.sdk.tools.utils.ThreadUtils

class SmartCallingBiz {

    companion object {
        @JvmStatic
        fun uploadCallStatus(
            phoneId: String?,
            phoneType: Int?,
            status: Int?,
            oid: String?,
            callback: NetRequestCallback<BaseNetResponse>?
        ) {
            // The method returns at once, and the base URL is read when the task runs, not when it
            // is queued.
            ThreadUtils.Executor.execute(Runnable {
                val requestParams = NetRequestParams.Builder().baseUrl(RequestEnvService.getInstance().baseUrl)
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
