/*
 * Makes one asynchronous fetch that, on success, sets the server time offset in ConfigService,
 * then the network layer's privacy config, then the kept data object.
 */
package com.didi.sdk.business.api

import com.didi.sdk.business.config.api.BizServerConfigBiz
import com.didi.sdk.foundation.net.BaseNetResponse
import com.didi.sdk.foundation.net.NetConfig
import com.didi.sdk.foundation.net.NetRequestCallback
import com.didi.sdk.foundation.net.NetRequestManager
import org.json.JSONArray
import org.json.JSONObject

/**
 * Loads the driver config from the server. What it loads sets the server time that
 * [ConfigService] serves and the privacy headers and params the network layer strips.
 */
class ConfigManager private constructor() {
    /**
     * Null until the first successful load; each later load replaces it, and a failed load leaves
     * it as it was.
     */
    @Volatile
    var config: JSONObject? = null
        private set

    fun load(request: ApiRequest) {
        BizServerConfigBiz.doGetConfig(request.baseUrl, request.path, object : NetRequestCallback<String> {
            override fun onReceiveResponse(url: String?, response: String) {
                val answer = JSONObject(response)
                // server_time is optional; without it, ConfigService keeps its current offset.
                if (answer.has("server_time")) {
                    ConfigService.getInstance().serverConfig.setServerTime(answer.getLong("server_time"))
                }
                // A missing data object counts as empty, so both privacy sets are empty and config
                // becomes an empty object.
                val data = answer.optJSONObject("data") ?: JSONObject()
                NetRequestManager.getInstance().setNetConfig(
                    NetConfig(NetConfig.PrivacyConfig(names(data, "privacy_headers"), names(data, "privacy_params")))
                )
                // Set last, so a reader that sees the new config also finds the server time and
                // privacy config already applied.
                config = data
            }

            override fun onReceiveError(url: String?, response: BaseNetResponse?) {
                LogService.getInstance().error(TAG, "driver config not loaded: ${response?.errno} ${response?.errmsg}")
            }
        })
    }

    private fun names(data: JSONObject, key: String): Set<String> {
        val array = data.optJSONArray(key) ?: JSONArray()
        // Duplicate names collapse in the set; a missing key or a non-array value gives an empty
        // set.
        return (0 until array.length()).map { array.getString(it) }.toSet()
    }

    companion object {
        private const val TAG = "ConfigManager"
        private val INSTANCE = ConfigManager()

        @JvmStatic
        fun getInstance(): ConfigManager = INSTANCE
    }
}
