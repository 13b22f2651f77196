/*
 * Handles the result of ending a trip from the detour dialog. A successful response ends the trip
 * plainly, or, when the current order has a serial order, passes the current order id on; then
 * loading is hidden and the dialog dismissed. A failed request only hides loading.
 */
package com.peltelin.driver.order_serving.detour

import com.didi.sdk.business.api.LoadingApi
import com.didi.sdk.foundation.net.BaseNetResponse
import com.didi.sdk.tools.utils.TextUtil
import com.peltelin.driver.order_serving.IOrderServingCallbacks
import com.peltelin.driver.order_serving.serving.model.NOrderFinishResponse

class DetourDialogFragmentFinishOrderCallback(private val finishOrderCallback: DetourDialogFragment) :
    IOrderServingCallbacks.ITripEndCallback {

    override fun onTravelEnd(response: NOrderFinishResponse?) {

        // A null response, missing data or nonzero errno returns at once, without hiding loading
        // or dismissing the dialog.
        if (response == null || response.data == null || response.errno != 0) {
            return
        }
        val orderInfo = finishOrderCallback.currentOrderInfo()
        var mOrderId: String?

        // Without a serial order the trip simply ends; otherwise the current order id is handed on
        if (TextUtil.isEmpty(orderInfo?.serialOid)) {
                finishOrderCallback.handleTripEnd()
        } else {
            val orderInfo1 = finishOrderCallback.currentOrderInfo()
            mOrderId = if (orderInfo1 != null) {
                orderInfo1.mOrderId
            } else {
                null
            }
            // With a serial order but no order id, a NullPointerException is thrown before loading
            // is hidden.
            if (mOrderId == null) {
                throw NullPointerException()
            } else {
                finishOrderCallback.handleSerialTripEnd(mOrderId)
            }
        }

        LoadingApi.getInstance().hideLoading()
        finishOrderCallback.dismiss()
    }

    override fun onOrderEndFail(nBaseResponse: BaseNetResponse) {
        LoadingApi.getInstance().hideLoading()
    }
}
