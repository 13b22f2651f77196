/*
 * Receives one request's outcome: the parsed body on success, or a BaseNetResponse describing the
 * failure.
 */
package com.didi.sdk.foundation.net

/**
 * Told of a request's answer: T is the parsed body (String for the raw body).
 */
interface NetRequestCallback<T> {
    fun onReceiveResponse(url: String?, response: T)

    /** A network error, an HTTP error or a non-zero errno. */
    fun onReceiveError(url: String?, response: BaseNetResponse?)
}
