/*
 * Service-provider interface, generic in the payload type T, declaring several integer message
 * types and a callback that receives DmcMsg<T>.
 */
package com.didi.sdk.business.api.push

import com.didi.sdk.business.api.push.model.DmcMsg
import com.didichuxing.foundation.spi.annotation.ServiceProviderInterface

/**
 * 监听dmc消息接口
 */
@ServiceProviderInterface
interface DmcDiPushListener<T> {

    /**
     * 监听类型
     */
    fun getTargetMsgTypes(): IntArray

    fun onReceived(dmcMsg: DmcMsg<T>)
}
