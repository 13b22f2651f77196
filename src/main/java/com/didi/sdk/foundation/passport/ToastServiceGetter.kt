/*
 * Exposes ToastService as a Function0; invoke delegates to getToastService, whose nullable result
 * comes from getInstance each call.
 */
package com.didi.sdk.foundation.passport

import com.didi.sdk.business.api.ToastService
import kotlin.jvm.functions.Function0

object ToastServiceGetter : Function0<ToastService?> {
    override fun invoke(): ToastService? = getToastService()

    fun getToastService(): ToastService? = ToastService.getInstance()
}
