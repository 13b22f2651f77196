package com.didi.sdk.foundation.net

/**
 * The common shape of a server answer: errno 0 is success.
 */
open class BaseNetResponse(
    var errno: Int = 0,
    var errmsg: String? = null
)
