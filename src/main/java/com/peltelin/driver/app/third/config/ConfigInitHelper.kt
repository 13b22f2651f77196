/*
 * Builds one API request for the driver config path, with the app as context and the environment's
 * driver URL, and hands it to ConfigManager to load.
 */
package com.peltelin.driver.app.third.config

import android.app.Application
import com.didi.sdk.business.api.ApiRequest
import com.didi.sdk.business.api.ConfigManager
import com.didi.sdk.business.api.RequestEnvService

/**
 * 配置初始化
 */
object ConfigInitHelper {

    @JvmStatic
    fun init(app: Application) {
        // The base URL is read from RequestEnvService when init runs.
        ConfigManager.getInstance().load(
            ApiRequest.Builder()
                .setContext(app)
                .setBaseUrl(RequestEnvService.getInstance().apiV1DriverUrl)
                .setPath("dGetConfig/index").build()
        )
    }
}
