/*
 * Supplies FaceVerifyService through a singleton zero-argument function; invoke and
 * getFaceVerifyService return the same freshly fetched, possibly null instance.
 */
package com.didi.sdk.foundation.passport

import com.didi.sdk.business.api.FaceVerifyService
import kotlin.jvm.functions.Function0

object FaceVerifyServiceGetter : Function0<FaceVerifyService?> {
    override fun invoke(): FaceVerifyService? = getFaceVerifyService()

    fun getFaceVerifyService(): FaceVerifyService? = FaceVerifyService.getInstance()
}
