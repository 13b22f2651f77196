package com.didi.sdk.business.api.push.model

import com.didi.sdk.business.api.dmc.message.DmcMessage

/** The push listeners' name for [DmcMessage]. */
typealias DmcMsg<T> = DmcMessage<T>
