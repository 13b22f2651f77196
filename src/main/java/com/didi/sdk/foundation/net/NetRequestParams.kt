/*
 * Collects a request's settings in a mutable Builder and freezes them into an immutable
 * NetRequestParams on build(). Because the url is worked out only at build time, the order of the
 * builder calls does not matter.
 */
package com.didi.sdk.foundation.net

import com.didi.sdk.foundation.net.core.NetRequestType
import com.didichuxing.foundation.rpc.annotation.ThreadType

/**
 * One request: its url (a full url, or a base url and an api name), method, params and options.
 */
class NetRequestParams private constructor(builder: Builder) {
    /**
     * An explicit url wins. Otherwise baseUrl and api are joined with no separator, so base "b/"
     * and api "x" give "b/x". A missing part counts as empty, so setting neither gives an empty
     * url.
     */
    val url: String = builder.url ?: (builder.baseUrl.orEmpty() + builder.api.orEmpty())
    val method: NetRequestType = builder.method
    /**
     * Copied here, so params added to the Builder after build() never reach this request.
     */
    val params: Map<String, Any?> = LinkedHashMap(builder.params)
    val useCache: Boolean = builder.useCache
    val retry: Boolean = builder.retry
    val callbackThreadType: ThreadType = builder.callbackThreadType

    class Builder {
        internal var baseUrl: String? = null
        internal var api: String? = null
        internal var url: String? = null
        /**
         * The defaults are POST, no cache, retry on, and callbacks on the main thread.
         */
        internal var method = NetRequestType.POST
        internal val params = LinkedHashMap<String, Any?>()
        internal var useCache = false
        internal var retry = true
        internal var callbackThreadType = ThreadType.MAIN

        fun baseUrl(baseUrl: String) = apply { this.baseUrl = baseUrl }

        fun api(api: String) = apply { this.api = api }

        fun url(url: String) = apply { this.url = url }

        fun method(method: NetRequestType) = apply { this.method = method }

        /**
         * A repeated key keeps its first position in insertion order but takes the last value.
         */
        fun param(key: String, value: Any?) = apply { params[key] = value }

        fun setCache(useCache: Boolean) = apply { this.useCache = useCache }

        fun setRetry(retry: Boolean) = apply { this.retry = retry }

        fun callbackThreadType(type: ThreadType) = apply { callbackThreadType = type }

        fun build() = NetRequestParams(this)
    }
}
