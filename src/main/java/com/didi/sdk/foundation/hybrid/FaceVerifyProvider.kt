/*
 * Singleton no-argument function that returns FaceVerifyService.getInstance() on each call,
 * possibly null.
 */
package com.didi.sdk.foundation.hybrid

import com.didi.sdk.business.api.FaceVerifyService

object FaceVerifyProvider : (() -> FaceVerifyService?) {
    override fun invoke(): FaceVerifyService? {
        return FaceVerifyService.getInstance()
    }
}
