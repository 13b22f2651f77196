/*
 * Returns the same map given at construction on every call from the toggle SDK.
 */
package com.didi.sdk.foundation.apollo.core

import com.didichuxing.apollo.sdk.ParamsGetter

/**
 * Hands the toggle SDK the app's extra request params.
 */
class ApolloParamsGetter(private val extraParams: Map<String, String>) : ParamsGetter {
    override fun getParams(): Map<String, String> = extraParams
}
