/*
 * Sets the track reporter's config at app start. It prefers a config loaded by the config manager,
 * and otherwise builds one from request-environment hosts and an anonymous params provider. In
 * both branches the source_type parameter is set to 2 after the config, so it applies whichever
 * config is used.
 */
package com.peltelin.driver.app.third.track

import android.app.Application
import com.didi.sdk.business.api.AppInfoService
import com.didi.sdk.business.api.AppConfigManager
import com.didi.sdk.business.api.RequestEnvService
import com.didi.sdk.business.api.TrackConfig
import com.didi.sdk.business.api.TrackReporter

/**
 * Track相关三方SDK初始化Helper
 */
object TrackInitHelper {
    /**
     * Returned as the virtual package name by the fallback params provider.
     */
    private const val OMEGA_VIRTUAL_PACKAGE_NAME = "com.peltelin.driver.fictitious"

    @JvmStatic
    fun init(app: Application) {
        val config: TrackConfig? = AppConfigManager.getInstance().loadTrackConfig(app)
        val sourceType = 2
        if (config != null) {
            TrackReporter.getInstance().setConfig(config)
            TrackReporter.getInstance().setParam("source_type", sourceType)
        } else {
            // The fallback's params provider reads company id and package name from the app info
            // service on every call rather than caching them.
            TrackReporter.getInstance().setConfig(
                TrackConfig.Builder()
                    .setApp(app)
                    .setMasHost(RequestEnvService.getInstance().getMasHost())
                    .setOmegaHost(RequestEnvService.getInstance().getOmegaHost())
                    .setParamsProvider(object : TrackConfig.ParamsProvider {
                        override fun getCompanyId(): String {
                            return AppInfoService.getInstance().getCompanyId()
                        }

                        override fun getPackageName(): String {
                            return AppInfoService.getInstance().getPackageName()
                        }

                        override fun getVirtualPackageName(): String {
                            return OMEGA_VIRTUAL_PACKAGE_NAME
                        }

                        // No extra info is supplied by this provider.
                        override fun getExtraInfo(): String {
                            return ""
                        }
                    })
                    .build()
            )
            TrackReporter.getInstance().setParam("source_type", sourceType)
        }
    }
}
