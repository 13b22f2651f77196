/*
 * Binds a string-payload push listener to app push message requests of the IM payload type; both
 * overrides are final, so subclasses only handle content.
 */
package com.didi.sdk.foundation.push.didi.listener

import com.didi.sdk.foundation.protobuf.MsgType
import com.didi.sdk.foundation.protobuf.PushMessageType
import com.didi.sdk.foundation.push.didi.listener.base.AbsStringDiPushListener

abstract class IMDiPushListener : AbsStringDiPushListener() {

    final override fun getMsgTypeEnum(): MsgType = MsgType.kMsgTypeAppPushMessageReq

    final override fun getPayloadTypeEnum(): PushMessageType = PushMessageType.kPushMessageTypeIM

}
