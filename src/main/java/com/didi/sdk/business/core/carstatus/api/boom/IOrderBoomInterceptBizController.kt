/*
 * Declares a contract for reporting whether interception applies and for passing a dialog button
 * listener through, plus a Bundle key.
 */
package com.didi.sdk.business.core.carstatus.api.boom

import android.os.Bundle

interface IOrderBoomInterceptBizController {
    fun isIntercepted(): Boolean

    fun proxyInterceptDialogListener(listener: OnDialogListener?)


    interface OnDialogListener {
        fun onButtonClick(type: Int, bundle: Bundle)
    }

    companion object {
        const val BUNDLE_KEY_CALENDAR_NOTICE_INFO = "BUNDLE_KEY_CALENDAR_NOTICE_INFO"
    }
}
