/*
 * These functions strip privacy-marked headers or params from a request map for a given URL. Both
 * follow the same path: they return the input untouched when it is null or when privacy removal is
 * disabled. Otherwise they ask the net config's privacy config whether the URL has any such keys,
 * and drop those keys.
 */
@file:JvmName("PrivacyRemover")

package com.didi.sdk.foundation.net.privacy

import com.didi.sdk.foundation.net.NetRequestManager

/**
 * Remove the privacy header.
 */
internal fun MutableMap<String, Any?>?.removePrivacyHeader(url: String): Map<String, Any?>? {
    var headers: Map<String, Any?>? = this
    if (headers == null) {
        return headers
    }
    if (!NetRequestManager.get().isPrivacyRemoveEnabled()) {
        return headers
    }
    val netConfig = NetRequestManager.get().getNetConfig()
    val config = netConfig?.getPrivacyConfig()
    if (config != null && config.hasPrivacyHeaders(url)) {
        // filter builds a new map, so the receiver itself is left unchanged and only the returned
        // map lacks the removed keys.
        headers = headers.filter { !config.isPrivacyHeader(it.key, url) }
    }
    return headers
}

/**
 * Remove the privacy param.
 */
internal fun MutableMap<String, Any?>?.removePrivacyParam(url: String): Map<String, Any?>? {
    var params: Map<String, Any?>? = this
    if (params == null) {
        return params
    }
    if (!NetRequestManager.get().isPrivacyRemoveEnabled()) {
        return params
    }
    val netConfig = NetRequestManager.get().getNetConfig()
    val config = netConfig?.getPrivacyConfig()
    if (config != null && config.hasPrivacyParams(url)) {
        params = params.filter { !config.isPrivacyParam(it.key, url) }
    }
    return params
}
