/*
 * Service-provider interface declaring one integer message type and a callback that takes a
 * possibly null string message.
 */
package com.didi.sdk.business.api.push

import com.didichuxing.foundation.spi.annotation.ServiceProviderInterface

/**
 * 监听推送消息接口
 */
@ServiceProviderInterface
interface CommonDiPushListener {

    /**
     * 监听类型
     */
    fun getTargetMsgType(): Int

    fun onReceived(msg: String?)
}
