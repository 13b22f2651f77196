/*
 * An immutable tracking setup made through Builder: two hosts and an optional params provider,
 * from which TrackReporter adds app facts to events.
 */
package com.didi.sdk.business.api

import android.app.Application

/**
 * Where the app's events go and what they say of the app.
 */
class TrackConfig private constructor(
    val app: Application,
    val masHost: String,
    val omegaHost: String,
    val paramsProvider: ParamsProvider?
) {
    interface ParamsProvider {
        fun getCompanyId(): String
        fun getPackageName(): String
        fun getVirtualPackageName(): String
        fun getExtraInfo(): String
    }

    /**
     * setApp must be called before build because app is lateinit; the hosts default to empty and
     * the provider to null.
     */
    class Builder {
        private lateinit var app: Application
        private var masHost = ""
        private var omegaHost = ""
        private var paramsProvider: ParamsProvider? = null

        fun setApp(app: Application) = apply { this.app = app }

        fun setMasHost(host: String) = apply { masHost = host }

        fun setOmegaHost(host: String) = apply { omegaHost = host }

        fun setParamsProvider(provider: ParamsProvider) = apply { paramsProvider = provider }

        fun build() = TrackConfig(app, masHost, omegaHost, paramsProvider)
    }
}
