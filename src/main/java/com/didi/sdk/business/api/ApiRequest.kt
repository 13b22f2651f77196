/*
 * An immutable request target, built step by step from a context, a base URL and a path.
 */
package com.didi.sdk.business.api

import android.content.Context

/**
 * A request for a config: where it is served.
 */
class ApiRequest private constructor(val context: Context, val baseUrl: String, val path: String) {
    /**
     * setContext must be called before build, because context is lateinit and reading it unset
     * throws; base URL and path default to empty strings.
     */
    class Builder {
        private lateinit var context: Context
        private var baseUrl = ""
        private var path = ""

        fun setContext(context: Context) = apply { this.context = context }

        fun setBaseUrl(baseUrl: String) = apply { this.baseUrl = baseUrl }

        fun setPath(path: String) = apply { this.path = path }

        fun build() = ApiRequest(context, baseUrl, path)
    }
}
