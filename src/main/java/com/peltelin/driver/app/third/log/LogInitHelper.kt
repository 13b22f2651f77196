/*
 * Sets the log reporter's config at app start. It prefers a config loaded by the config manager,
 * and otherwise builds one from app, driver and crash-message sources.
 */
package com.peltelin.driver.app.third.log

import android.app.Application
import com.didi.sdk.business.api.AppConfigManager
import com.didi.sdk.business.api.AppInfoService
import com.didi.sdk.business.api.DriverInfoService
import com.didi.sdk.business.api.LogConfig
import com.didi.sdk.business.api.LogReporter
import com.peltelin.driver.util.AppUtil

/**
 * 日志相关三方SDK初始化Helper
 */
object LogInitHelper {
    @JvmStatic
    fun init(app: Application) {
        val config: LogConfig? = AppConfigManager.getInstance().loadLogConfig(app)
        // Null means nothing was loaded, so the else branch builds a config instead.
        if (config != null) {
            LogReporter.getInstance().setConfig(config)
        } else {
            // A null driver id or token becomes an empty string. Crash messages come from AppUtil,
            // given the app and the reporter's argument.
            LogReporter.getInstance().setConfig(
                LogConfig.Builder().setApp(app)
                    .setAppId(AppInfoService.getInstance().getAppId())
                    .setBaseUrl("https://catchdata.example/")
                    .setDriverId(DriverInfoService.getInstance().getDriverId() ?: "")
                    .setToken(DriverInfoService.getInstance().getToken() ?: "")
                    .setCrashMessageProvider { AppUtil.createCrashMessage(app, it) }
                    .build()
            )
        }
    }
}
