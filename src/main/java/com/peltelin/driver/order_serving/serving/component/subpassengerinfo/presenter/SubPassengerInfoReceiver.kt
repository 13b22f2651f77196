/*
 * Reacts to two broadcast actions by updating a SubPassengerInfoPresenter and its view. The show
 * action records the strive oid, marks the view shown and displays it with the finish-button
 * title; the hide action only sets the view GONE and leaves the presenter's fields unchanged.
 */
package com.peltelin.driver.order_serving.serving.component.subpassengerinfo.presenter

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.view.View

import com.peltelin.driver.R
import com.peltelin.driver.util.SerialUtil

/**
 * 接受串单广播类
 */
class SubPassengerInfoReceiver(private val presenter: SubPassengerInfoPresenter) : BroadcastReceiver() {

    override fun onReceive(context: Context, intent: Intent) {
        // Any other action falls through and is ignored.
        when (intent.action) {
            "action_serial_received_view_show" -> {
                //收到串单广播，显示子乘客信息
                SerialUtil.onSerialReceived()
                presenter.isViewShow = true
                // This is null if the intent carries no such extra.
                presenter.striveOid = intent.getStringExtra("param_serial_strive_oid")
                presenter.view?.setViewVisible(View.VISIBLE)
                presenter.view?.setSubPsgTitleInfo(context.getString(R.string.serial_finish_btn))
            }
            "action_serial_received_view_hide" -> {
                //隐藏子乘客信息
                presenter.view?.setViewVisible(View.GONE)
            }
        }
    }
}
