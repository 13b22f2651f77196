/*
 * Deferred task that, when run, passes a stored error and the callback's tag to the listener's
 * onFailure.
 */
package com.didi.sdk.foundation.net.biz

import com.didi.sdk.foundation.net.BaseNetResponse

class CommonRequestCallbackFailure<T> internal constructor(
    private val callback: CommonRequestCallback<T>,
    private val error: BaseNetResponse
) : () -> Unit {

    override fun invoke() {
        // The listener is read at run time, so if it is null then, nothing is reported.
        callback.listener?.onFailure(callback.tag, error)
    }

}
