/*
 * Runs blocking HTTP requests. request calls send, which retries sendOnce once when asked, reads
 * errno from the JSON answer and builds a delivery closure, either the parsed body or an error.
 * The closure runs on the main thread or on the caller's, as the params say. parse picks the
 * target type from the callback's type argument, and exceptions thrown by the callback itself fall
 * outside the try.
 */
package com.didi.sdk.foundation.net

import android.os.Build
import android.os.Handler
import android.os.Looper
import com.didi.sdk.business.api.LogService
import com.didi.sdk.foundation.net.core.NetRequestType
import com.didi.sdk.foundation.net.privacy.PrivacyParamsApollo
import com.didi.sdk.foundation.net.privacy.removePrivacyHeader
import com.didi.sdk.foundation.net.privacy.removePrivacyParam
import com.didichuxing.foundation.rpc.annotation.ThreadType
import com.didichuxing.foundation.util.TypeResolver
import com.google.gson.Gson
import org.json.JSONObject
import java.io.IOException
import java.lang.reflect.Type
import java.lang.reflect.TypeVariable
import java.net.HttpURLConnection
import java.net.URL
import java.net.URLEncoder

/**
 * The app's HTTP client. A request runs on the calling thread; its answer reaches the callback on
 * the thread the request asks for, parsed into the callback's type (String for the raw body).
 */
class NetRequestManager private constructor() {
    @Volatile
    private var netConfig: NetConfig? = null
    private val mainHandler by lazy { Handler(Looper.getMainLooper()) }
    private val gson = Gson()

    fun getNetConfig(): NetConfig? = netConfig

    fun setNetConfig(config: NetConfig?) {
        netConfig = config
    }

    fun isPrivacyRemoveEnabled(): Boolean = PrivacyParamsApollo.isAllowNewPrivacy

    fun <T> request(params: NetRequestParams, callback: NetRequestCallback<T>?) {
        val url = params.url
        val deliver: () -> Unit = try {
            val body = send(params)
            // An empty body counts as {}, so errno is 0 and the request succeeds; a body that is
            // not a JSON object throws and becomes error -1.
            val answer = JSONObject(body.ifEmpty { "{}" })
            val errno = answer.optInt("errno", 0)
            if (errno != 0) {
                val error = BaseNetResponse(errno, answer.optString("errmsg"))
                fun() { callback?.onReceiveError(url, error) }
            } else {
                val parsed = callback?.let { parse(body, it) }
                @Suppress("UNCHECKED_CAST")
                fun() { callback?.onReceiveResponse(url, parsed as T) }
            }
        } catch (e: Exception) {
            LogService.getInstance().error(TAG, "request $url failed", e)
            // HTTP failures carry their status code, e.g. 503; any other failure, parse errors
            // included, gets -1.
            val error = BaseNetResponse(if (e is HttpError) e.code else -1, e.message)
            fun() { callback?.onReceiveError(url, error) }
        }
        // With MAIN the callback waits for the main looper; otherwise it runs on this thread
        // before request returns.
        if (params.callbackThreadType == ThreadType.MAIN) mainHandler.post(deliver) else deliver()
    }

    private fun send(params: NetRequestParams): String {
        // With retry, a first IOException triggers one more try: attempts goes from 2 to 1 and
        // loops, then from 1 to 0 and throws.
        var attempts = if (params.retry) 2 else 1
        while (true) {
            try {
                return sendOnce(params)
            } catch (e: IOException) {
                // HTTP status errors are never retried; exceptions other than IOException escape
                // at once.
                if (--attempts == 0 || e is HttpError) throw e
            }
        }
    }

    private fun sendOnce(params: NetRequestParams): String {
        val url = params.url
        // The privacy filter runs on a copy, leaving params.params untouched; encode then drops
        // null values.
        val query = encode(params.params.toMutableMap().removePrivacyParam(url).orEmpty())
        val headers = mutableMapOf<String, Any?>(
            "os-version" to Build.VERSION.RELEASE,
            "device-model" to Build.MODEL
        ).removePrivacyHeader(url).orEmpty()
        val get = params.method == NetRequestType.GET
        val target = if (get && query.isNotEmpty()) url + (if ('?' in url) "&" else "?") + query else url
        val conn = URL(target).openConnection() as HttpURLConnection
        try {
            conn.requestMethod = params.method.name
            conn.useCaches = params.useCache
            conn.connectTimeout = TIMEOUT_MS
            conn.readTimeout = TIMEOUT_MS
            headers.forEach { (k, v) -> conn.setRequestProperty(k, v?.toString().orEmpty()) }
            if (!get) {
                conn.doOutput = true
                conn.setRequestProperty("Content-Type", "application/x-www-form-urlencoded")
                // Methods other than GET send the same query as a form-encoded body.
                conn.outputStream.use { it.write(query.toByteArray()) }
            }
            val code = conn.responseCode
            // Any code outside 200 to 299 becomes an HttpError, which send never retries.
            if (code !in 200..299) throw HttpError(code, conn.responseMessage)
            return conn.inputStream.bufferedReader().use { it.readText() }
        } finally {
            // Disconnect runs on success and failure alike, after the body is read.
            conn.disconnect()
        }
    }

    private fun <T> parse(body: String, callback: NetRequestCallback<T>): T {
        // If T cannot be resolved, or resolves to a bare type variable, the body is parsed as
        // BaseNetResponse.
        val type: Type = TypeResolver.resolveTypeArgument(callback.javaClass, NetRequestCallback::class.java)
            ?.takeUnless { it is TypeVariable<*> } ?: BaseNetResponse::class.java
        @Suppress("UNCHECKED_CAST")
        return if (type == String::class.java) body as T else gson.fromJson(body, type)
    }

    /**
     * Null values are skipped, and keys and values are UTF-8 form-encoded, e.g. {"a b": 1, "c":
     * null} gives a+b=1.
     */
    private fun encode(params: Map<String, Any?>): String = params.entries
        .filter { it.value != null }
        .joinToString("&") { "${URLEncoder.encode(it.key, "UTF-8")}=${URLEncoder.encode(it.value.toString(), "UTF-8")}" }

    private class HttpError(val code: Int, message: String?) : IOException("HTTP $code $message")

    companion object {
        private const val TAG = "NetRequestManager"
        private const val TIMEOUT_MS = 15_000
        private val INSTANCE = NetRequestManager()

        @JvmStatic
        fun getInstance(): NetRequestManager = INSTANCE

        @JvmStatic
        fun get(): NetRequestManager = INSTANCE
    }
}
