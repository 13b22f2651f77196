/*
 * Sets the toast manager's config once from the given application, with the style fixed to HH;
 * nothing else is configured here.
 */
package com.peltelin.driver.app.third.toast

import android.app.Application
import com.didi.sdk.business.api.ToastManager
import com.didi.sdk.business.api.toast.ToastConfig
import com.didi.sdk.business.api.toast.ToastStyle

/**
 * 弹窗相关三方SDK初始化Helper
 */
object ToastInitHelper {
    private const val TAG = "ToastInitHelper"

    @JvmStatic
    fun init(app: Application) {
        ToastManager.getInstance().setConfig(
            // 请通过ToastConfig来确定使用的UI样式
            ToastConfig.Builder().app(app).toastStyle(ToastStyle.HH).build()
        )
    }
}
