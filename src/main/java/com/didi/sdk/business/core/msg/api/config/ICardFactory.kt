package com.didi.sdk.business.core.msg.api.config

import android.view.ViewGroup
import com.didi.sdk.business.core.msg.api.model.UnReadMsgCountChangedMsg

/**
 * 卡片类型配置
 */
interface ICardFactory {

    /**
     * 创建卡片
     */
    fun createCard(parent: ViewGroup, viewType: Int, callBack: (ViewHolderCallBack)): Holder?

    interface ViewHolderCallBack {
        // 由于未读数需要上层去支持，这个回调用来更新未读数
        fun updateMsgCount(msgCount: UnReadMsgCountChangedMsg)
    }

}
