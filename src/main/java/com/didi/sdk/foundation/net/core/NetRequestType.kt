/*
 * Lists the two methods a NetRequestParams can carry; POST is the Builder's default.
 */
package com.didi.sdk.foundation.net.core

/**
 * HTTP method of a request.
 */
enum class NetRequestType {
    GET,
    POST
}
