/*
 * Defines how a resource interceptor answers a web request: it reads the request from the Chain
 * and either returns a cache resource itself or passes a request on through proceed.
 */
package com.didi.onehybrid.business.function.cache

import com.didi.onehybrid.api.core.IWebView
import com.didi.onehybrid.api.wrapper.IWebResourceRequest
import com.didi.onehybrid.api.wrapper.IWebResourceResponse
import com.didi.onehybrid.business.function.cache.resource.ICacheRequest
import com.didi.onehybrid.business.function.cache.resource.ICacheWebResource
import java.io.IOException

interface WebResourceInterceptor {

    /**
     * 新的拦截请求方法
     */
    @Throws(IOException::class)
    fun intercept(chain: Chain): ICacheWebResource?

    /**
     * 废弃该方法
     */
    @Deprecated("replace with intercept(chain: Chain): IWebResourceResponse",
        ReplaceWith("intercept(chain: Chain)"))
    /**
     * The default body returns null, so implementers only need to write the chain-based method.
     */
    fun intercept(view: IWebView?, resourceRequest: IWebResourceRequest?): IWebResourceResponse? {
        return null
    }

    interface Chain {
        fun request(): ICacheRequest

        @Throws(Exception::class)
        fun proceed(request: ICacheRequest): ICacheWebResource?
    }
}
