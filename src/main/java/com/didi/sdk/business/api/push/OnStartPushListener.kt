package com.didi.sdk.business.api.push

import com.didichuxing.foundation.hundredthreegrhjdtks.hundredthreehyrgtk.hundredthreegrhjdtks_2

/**
 * 推送模块通知
 */
@hundredthreegrhjdtks_2
interface OnStartPushListener {
    /**
     * 开始推送
     */
    fun onStartPush(isOffline: Boolean)
}
