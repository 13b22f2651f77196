/*
 * Handles DMC push messages of type 991003 and turns each into a center dialog. The message body's
 * JSON is logged, parsed with Gson into HomeCenterDialogModel and passed to
 * HomeCenterDialogBanner.show. Messages without a body or JSON are ignored.
 */
package com.didi.sdk.business.core.home.push

import com.didi.sdk.business.api.LogService
import com.didi.sdk.business.api.push.DmcDiPushListener
import com.didi.sdk.business.api.push.model.DmcMsg
import com.didi.sdk.business.core.home.component.widgets.banner.HomeCenterDialogBanner
import com.didi.sdk.business.core.home.model.HomeCenterDialogModel
import com.didi.sdk.business.core.home.model.HomeCenterDialogMsg
import com.google.gson.Gson

class HomeCenterDialogDmcMsgReceiver : DmcDiPushListener<HomeCenterDialogMsg> {

    override fun onReceived(dmcMsg: DmcMsg<HomeCenterDialogMsg>) {
        val msgJson = dmcMsg.body?.msgJson
        if (msgJson == null) {
            return
        }

        LogService.getInstance().info("HomeDmcDialogManager -> ",
            "homeCenterDialog dmc msgType = ${getTargetMsgTypes().first()}, msgJson = $msgJson")

        // Malformed JSON reaches show as a null model, because parsing swallows the exception.
        HomeCenterDialogBanner.show(parseFromDmcJson(msgJson))
    }

    private fun parseFromDmcJson(msgJson: String): HomeCenterDialogModel? {
        return kotlin.runCatching {
            Gson().fromJson(msgJson, HomeCenterDialogModel::class.java)
        }.getOrNull()
    }

    override fun getTargetMsgTypes(): IntArray {
        // The log line reads the first entry of this array, so it must never be empty.
        return intArrayOf(991003)
    }
}
