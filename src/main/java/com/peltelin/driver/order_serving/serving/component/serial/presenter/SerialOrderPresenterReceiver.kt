/*
 * Routes serial-order broadcasts to the presenter. The show action reads a BroadOrder from the
 * intent, records it in the shared order cache as the serial order of the current order, speaks
 * its text if any, then shows it. The hide action only hides the view. Null intents and other
 * actions are ignored.
 */
package com.peltelin.driver.order_serving.serving.component.serial.presenter

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import com.didi.sdk.business.api.SpeechApi
import com.didi.sdk.business.broadorder.model.BroadOrder
import com.peltelin.driver.order_serving.serving.ordercache.OrderCache
import com.peltelin.driver.util.StringUtils
import java.io.Serializable

class SerialOrderPresenterReceiver(private val presenter: SerialOrderPresenter) : BroadcastReceiver() {

    override fun onReceive(context: Context, intent: Intent?) {

        val action = intent?.action

        if (action != null) {
             if (action == "action_serial_view_show") {
                onSerialViewShow(intent)
             } else {
                if (action == "action_serial_view_hide") {
                    onSerialViewHide()
                }
             }

        }
    }
    
    private fun onSerialViewShow(intent: Intent?) {

        val extra: Serializable? = intent?.getSerializableExtra("param_serial_broad_order")
        // A missing extra, or one that is not a BroadOrder, gives null, so nothing is cached,
        // spoken or shown.
        val value = extra as? BroadOrder
        if (value != null) {
            val cache = OrderCache.getInstance()
            // The current order's oid may be null here if the cache holds no order info.
            cache.cacheSerialOrder(cache.getOrderInfo()?.getOid(), value.mOid)
            // Speech is skipped for empty text, but the order is still shown.
            if(!StringUtils.isEmpty(value.mPlayTxt)) {
                SpeechApi.getInstance()
                    .speak(
                        value.mPlayTxt,
                        4
                    )
            }

            presenter.showSerial(value)
        }
    }

    private fun onSerialViewHide() {
        presenter.hideSerial()
    }
}
