/*
 * Maps each call state to the integer value uploaded to the server.
 */
package com.didi.sdk.business.core.smartcall

/**
 * States of a security call, as uploaded to the server.
 */
class CallStatus {
    enum class Status(val value: Int) {
        NO_PERMISSION(1)
    }
}
