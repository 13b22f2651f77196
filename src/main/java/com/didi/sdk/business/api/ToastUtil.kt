package com.didi.sdk.business.api

import android.content.Context
import android.widget.Toast

/**
 * Shows the app's toasts.
 */
class ToastUtil private constructor() {
    fun showToast(context: Context, text: CharSequence) {
        Toast.makeText(context, text, Toast.LENGTH_SHORT).show()
    }

    companion object {
        private val INSTANCE = ToastUtil()

        @JvmStatic
        fun getInstance(): ToastUtil = INSTANCE
    }
}
