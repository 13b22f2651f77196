/*
 * Lets DialogService be handed over as a Function0; each invocation re-reads getInstance, and
 * callers must handle a null result.
 */
package com.didi.sdk.foundation.passport

import com.didi.sdk.business.api.DialogService
import kotlin.jvm.functions.Function0

object DialogServiceGetter : Function0<DialogService?> {
    override fun invoke(): DialogService? = getDialogService()

    fun getDialogService(): DialogService? = DialogService.getInstance()
}
