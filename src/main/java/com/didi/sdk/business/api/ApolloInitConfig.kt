package com.didi.sdk.business.api

import android.content.Context
import com.didichuxing.apollo.sdk.IdProvider

/**
 * What the toggle service is started with.
 */
class ApolloInitConfig(
    val context: Context,
    val namespace: String,
    val serverHost: String,
    val uidProvider: IdProvider,
    val cityIdProvider: IdProvider,
    val extraParams: Map<String, String> = emptyMap()
)
