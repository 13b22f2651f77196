package com.didi.sdk.business.api.push

import com.didichuxing.foundation.spi.annotation.ServiceProviderInterface

/**
 * 推送模块通知
 */
@ServiceProviderInterface
interface OnStartPushListener {
    /**
     * 开始推送
     */
    fun onStartPush(isOffline: Boolean)
}
