/*
 * Turns the AppEnvironmentProxy singleton into an upgrade-config adapter whose only override is
 * the loading-dialog factory.
 */
package com.didi.sdk.business.api

import android.app.Application
import com.didi.sdk.business.api.appenv.AppEnvironmentProxy
import com.didi.sdk.business.api.upgrade.ILoadingDialogFactory
import com.didi.sdk.business.api.upgrade.SimpleUpgradeConfigAdapter

/**
 * The upgrade config of the app environment registered for [AppEnvironmentProxy], or null when
 * no environment is registered.
 */
class AppEnvironmentFactory private constructor() {
    fun createEnvironment(app: Application): SimpleUpgradeConfigAdapter? {
        val environment = AppEnvironmentProxy.getInstance()
        if (environment.context == null) return null
        return object : SimpleUpgradeConfigAdapter() {
            /**
             * The environment's factory is looked up at each create, not when the adapter is
             * built, so a factory set later is used; without one, create yields null.
             */
            override fun getCustomLoadingDialogFactory() =
                ILoadingDialogFactory { environment.loadingDialogFactory?.create() }
        }
    }

    companion object {
        private val INSTANCE = AppEnvironmentFactory()

        @JvmStatic
        fun getInstance(): AppEnvironmentFactory = INSTANCE
    }
}
