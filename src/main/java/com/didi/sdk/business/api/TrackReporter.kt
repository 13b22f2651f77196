/*
 * Keeps a config and a concurrent map of params; getParams merges them into a fresh map on every
 * call.
 */
package com.didi.sdk.business.api

import java.util.concurrent.ConcurrentHashMap

/**
 * Keeps the tracker's config and the params that [TrackService] adds to every event.
 */
class TrackReporter private constructor() {
    @Volatile
    var config: TrackConfig? = null
        private set
    private val params = ConcurrentHashMap<String, Any>()

    fun setConfig(config: TrackConfig) {
        this.config = config
    }

    fun setParam(key: String, value: Any) {
        params[key] = value
    }

    /** The common params: those set, and the app facts the config's provider gives. */
    fun getParams(): Map<String, Any> {
        // Returns a copy, so callers cannot change the stored params through it.
        val provider = config?.paramsProvider ?: return HashMap(params)
        return HashMap<String, Any>(params).apply {
            // Provider values overwrite any set params with the same key; extra_info is added only
            // when it is non-empty.
            put("company_id", provider.getCompanyId())
            put("package_name", provider.getPackageName())
            put("virtual_package_name", provider.getVirtualPackageName())
            provider.getExtraInfo().takeIf { it.isNotEmpty() }?.let { put("extra_info", it) }
        }
    }

    companion object {
        private val INSTANCE = TrackReporter()

        @JvmStatic
        fun getInstance(): TrackReporter = INSTANCE
    }
}
