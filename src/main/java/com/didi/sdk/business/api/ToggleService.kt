/*
 * Forwards toggle lookups to the ApolloApi that ServiceLoader finds, loaded lazily, so nothing is
 * looked up until a toggle is first asked for.
 */
package com.didi.sdk.business.api

import com.didichuxing.apollo.sdk.IToggle
import com.didichuxing.foundation.service.ServiceLoader

/**
 * Toggles for the app's code, through the registered [ApolloApi].
 */
class ToggleService private constructor() {
    fun interface OnToggleChangedListener {
        fun onToggleChanged(toggle: IToggle)
    }

    private val api: ApolloApi by lazy { ServiceLoader.load(ApolloApi::class.java).get() }

    fun getToggle(name: String): IToggle = api.getConfig(name)

    /**
     * Uses forceUseExpApollo false; the listener is wrapped as the API's switch listener and
     * receives the toggle.
     */
    fun getToggle(name: String, listener: OnToggleChangedListener): IToggle = getToggle(name, false, listener)

    fun getToggle(name: String, forceUseExpApollo: Boolean, listener: OnToggleChangedListener): IToggle =
        api.getSwitch(name, forceUseExpApollo) { listener.onToggleChanged(it) }

    companion object {
        private val INSTANCE = ToggleService()

        @JvmStatic
        fun getInstance(): ToggleService = INSTANCE
    }
}
