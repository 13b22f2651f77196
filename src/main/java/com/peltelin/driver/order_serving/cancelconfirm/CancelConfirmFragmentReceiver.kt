package com.peltelin.driver.order_serving.cancelconfirm

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent

/**
 * Holds the fragment strongly, so it stays reachable while this receiver is registered.
 */
class CancelConfirmFragmentReceiver(private val fragment: CancelConfirmFragment) : BroadcastReceiver() {

    override fun onReceive(context: Context, intent: Intent) {

        // Hands the broadcast on to the fragment's handler, if one is set
        fragment.receiver?.onIntent(intent)
    }
}
