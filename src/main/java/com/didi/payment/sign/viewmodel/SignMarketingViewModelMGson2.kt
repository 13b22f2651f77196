/*
 * Supplies a new default-configured Gson instance on every call.
 */
package com.didi.payment.sign.viewmodel

import com.google.gson.Gson

internal object SignMarketingViewModelMGson2 : () -> Gson {
    override fun invoke(): Gson {
        // JSON解析工具初始化
        return Gson()
    }
}
