package com.didi.sdk.business.core.msg.api.model

/**
 * How many messages are unread.
 */
class UnReadMsgCountChangedMsg(val count: Int)
