/*
 * Contract for supplying a custom loading dialog; create may return null.
 */
package com.didi.sdk.business.api.appenv

import android.app.Dialog

/**
 * 自定义loading样式
 */
interface LoadingDialogFactory {
    fun create(): Dialog?
}
