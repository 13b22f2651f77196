/*
 * Listens for the running-order result broadcast and refreshes the home banner when the reported
 * result is -1 or 0; other values are ignored.
 */
package com.peltelin.driver.home.banner

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent

/**
 * 接收运行中订单检查结果广播，按结果刷新 Banner
 */
class CheckPendingOrderReceiver : BroadcastReceiver() {
    override fun onReceive(context: Context?, intent: Intent?) {
        if (intent?.action == "action_running_order_result") {
            // An intent without this extra reads as 0, so it also triggers a banner refresh.
            val result = intent.getIntExtra("param_running_order_result", 0)
            when (result) {
                -1, 0 -> {
                    HomeBanner.refreshBanner()
                }
            }
        }
    }
}
