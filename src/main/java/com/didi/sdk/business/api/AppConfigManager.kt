/*
 * Builds optional log and track configs from JSON assets; the log config also carries the
 * signed-in driver's id and token.
 */
package com.didi.sdk.business.api

import android.app.Application
import org.json.JSONObject

/**
 * Log and track configs that the app ships as assets (log_config.json, track_config.json);
 * null when the app ships none.
 */
class AppConfigManager private constructor() {
    /**
     * base_url is required, since getString throws without it. A missing app_id becomes empty, and
     * so do id and token when nobody is signed in.
     */
    fun loadLogConfig(app: Application): LogConfig? = read(app, "log_config.json")?.let {
        LogConfig.Builder().setApp(app)
            .setAppId(it.optString("app_id"))
            .setBaseUrl(it.getString("base_url"))
            .setDriverId(DriverInfoService.getInstance().getDriverId().orEmpty())
            .setToken(DriverInfoService.getInstance().getToken().orEmpty())
            .build()
    }

    fun loadTrackConfig(app: Application): TrackConfig? = read(app, "track_config.json")?.let {
        TrackConfig.Builder().setApp(app)
            .setMasHost(it.getString("mas_host"))
            .setOmegaHost(it.getString("omega_host"))
            .build()
    }

    /**
     * A missing asset or text that is not JSON gives null; use closes the reader either way.
     */
    private fun read(app: Application, name: String): JSONObject? =
        runCatching { app.assets.open(name).bufferedReader().use { JSONObject(it.readText()) } }.getOrNull()

    companion object {
        private val INSTANCE = AppConfigManager()

        @JvmStatic
        fun getInstance(): AppConfigManager = INSTANCE
    }
}
