/*
 * Carries the optional privacy config; NetConfig itself only hands it out.
 */
package com.didi.sdk.foundation.net

/**
 * The network layer's config: which headers and params carry private data.
 */
class NetConfig(private val privacyConfig: PrivacyConfig? = null) {
    fun getPrivacyConfig(): PrivacyConfig? = privacyConfig

    /** Header and param names that carry private data, removed from every request when enabled. */
    class PrivacyConfig(private val headers: Set<String>, private val params: Set<String>) {
        /**
         * Matching is by exact key name against the given sets, and the url argument does not
         * change the answer.
         */
        fun hasPrivacyHeaders(url: String): Boolean = headers.isNotEmpty()

        fun isPrivacyHeader(key: String, url: String): Boolean = key in headers

        fun hasPrivacyParams(url: String): Boolean = params.isNotEmpty()

        fun isPrivacyParam(key: String, url: String): Boolean = key in params
    }
}
