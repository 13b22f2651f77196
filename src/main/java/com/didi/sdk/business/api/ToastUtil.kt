/*
 * Makes a short toast and picks its gravity from whatever config is current at that moment.
 */
package com.didi.sdk.business.api

import android.content.Context
import android.view.Gravity
import android.widget.Toast
import com.didi.sdk.business.api.toast.ToastStyle

/**
 * Shows the app's toasts, in the style of [ToastManager]'s config: the HH style in the middle of
 * the screen, the KF style (or none set) where Android puts toasts.
 */
class ToastUtil private constructor() {
    fun showToast(context: Context, text: CharSequence) {
        val toast = Toast.makeText(context, text, Toast.LENGTH_SHORT)
        // Any style but HH, or no config at all, keeps the default position.
        if (ToastManager.getInstance().config?.toastStyle == ToastStyle.HH) {
            toast.setGravity(Gravity.CENTER, 0, 0)
        }
        toast.show()
    }

    companion object {
        private val INSTANCE = ToastUtil()

        @JvmStatic
        fun getInstance(): ToastUtil = INSTANCE
    }
}
