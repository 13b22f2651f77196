/*
 * Deferred task that, when run, passes stored data and the callback's tag to the listener's
 * onSuccess.
 */
package com.didi.sdk.foundation.net.biz

class CommonRequestCallbackSuccess<T> internal constructor(
    private val callback: CommonRequestCallback<T>,
    private val data: T
) : () -> Unit {

    override fun invoke() {
        callback.listener?.onSuccess(callback.tag, data)
    }

}
