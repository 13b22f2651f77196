/*
 * An immutable log setup made through Builder; if a crash message provider is set, LogReporter
 * writes its output for an uncaught error.
 */
package com.didi.sdk.business.api

import android.app.Application

/**
 * Where and as whom the app's logs and crash reports go.
 */
class LogConfig private constructor(
    val app: Application,
    val appId: String?,
    val baseUrl: String,
    val driverId: String,
    val token: String,
    val crashMessageProvider: ((Throwable) -> String)?
) {
    /**
     * setApp must be called before build because app is lateinit. Every other field has a default:
     * appId null, the strings empty and no crash message provider.
     */
    class Builder {
        private lateinit var app: Application
        private var appId: String? = null
        private var baseUrl = ""
        private var driverId = ""
        private var token = ""
        private var crashMessageProvider: ((Throwable) -> String)? = null

        fun setApp(app: Application) = apply { this.app = app }

        fun setAppId(appId: String?) = apply { this.appId = appId }

        fun setBaseUrl(baseUrl: String) = apply { this.baseUrl = baseUrl }

        fun setDriverId(driverId: String) = apply { this.driverId = driverId }

        fun setToken(token: String) = apply { this.token = token }

        fun setCrashMessageProvider(provider: (Throwable) -> String) = apply { crashMessageProvider = provider }

        fun build() = LogConfig(app, appId, baseUrl, driverId, token, crashMessageProvider)
    }
}
