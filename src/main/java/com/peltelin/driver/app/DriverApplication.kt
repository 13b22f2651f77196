/*
 * Starts the driver app inside onCreate, on the main thread. It first sets the shared app context,
 * because the app's tools read it. It then wires activity tracking, push handlers and remote
 * toggles, runs the start-up helpers and finally starts security reporting, in that order.
 */
package com.peltelin.driver.app

import android.app.Application
import com.didi.sdk.business.api.ApolloApi
import com.didi.sdk.business.api.ApolloInitConfig
import com.didi.sdk.business.api.AppInfoService
import com.didi.sdk.business.api.AppStateService
import com.didi.sdk.business.api.ContextProviderService
import com.didi.sdk.business.api.DriverInfoService
import com.didi.sdk.business.api.LocationService
import com.didi.sdk.business.api.RequestEnvService
import com.didi.sdk.business.api.SecurityInitParams
import com.didi.sdk.business.api.SecurityReportService
import com.didi.sdk.business.api.push.PushService
import com.didi.sdk.business.core.broadorder.BroadOrderRecovery
import com.didi.sdk.business.core.home.push.HomeCenterDialogDmcMsgReceiver
import com.didi.sdk.tools.utils.app.setupAppContext
import com.didichuxing.apollo.sdk.IdProvider
import com.didichuxing.foundation.service.ServiceLoader
import com.peltelin.driver.app.third.broadorder.BroadOrderInitHelper
import com.peltelin.driver.app.third.config.ConfigInitHelper
import com.peltelin.driver.app.third.push.PushInitHelper
import com.peltelin.driver.app.third.log.LogInitHelper
import com.peltelin.driver.app.third.prism.PrismInitHelper
import com.peltelin.driver.app.third.safetygod.SafetyGodInitHelper
import com.peltelin.driver.app.third.toast.ToastInitHelper
import com.peltelin.driver.app.third.track.TrackInitHelper
import com.peltelin.driver.app.third.upgrade.UpgradeInitHelper
import com.peltelin.driver.smartcall.SecurityCallDmcReceiver

/**
 * The driver app's Application: sets the app context before anything reads it and
 * feeds the activity lifecycle to [ContextProviderService] and [AppStateService] (which tells
 * [BroadOrderRecovery] of the foreground), registers the push handlers, starts the toggles, runs the
 * start-up helpers and starts the security report service.
 */
class DriverApplication : Application() {
    override fun onCreate() {
        super.onCreate()
        // Must come before any other step here, since LocalBroadcaster, ResourcesUtils,
        // HustleWorkUtils and the other tools read appContext.
        setupAppContext(this)
        // From here on AppInstance.application is set, so getVersionCode no longer throws.
        AppInstance.getInstance().attach(this)
        // Registered before the helpers run, so every activity created afterwards is reported to
        // both services.
        registerActivityLifecycleCallbacks(ContextProviderService.getInstance())
        registerActivityLifecycleCallbacks(AppStateService.getInstance())
        // The recovery object is told whenever the app moves between foreground and background.
        AppStateService.getInstance().addForegroundStateChangeListener(broadOrderRecovery)
        PushService.getInstance().registerDmcPushListener(securityCallReceiver)
        PushService.getInstance().registerDmcPushListener(homeCenterDialogReceiver)
        // ServiceLoader may find no implementation; in that case ApolloApi is neither initialised
        // nor started.
        ServiceLoader.load(ApolloApi::class.java).get()?.run {
            // The IdProvider lambdas read the driver and city ids each time they are asked rather
            // than now, so ids that appear only after sign-in still reach ApolloApi.
            init(ApolloInitConfig(this@DriverApplication, AppInfoService.getInstance().getAppId(),
                RequestEnvService.getInstance().host, IdProvider { DriverInfoService.getInstance().getDriverId() },
                IdProvider { LocationService.getInstance().cityId }))
            start()
        }
        // The request hosts come from RequestEnvService's setting, read as each helper runs.
        LogInitHelper.init(this)
        // The helpers run one after another in this fixed order, each given the Application.
        TrackInitHelper.init(this)
        ToastInitHelper.init(this)
        ConfigInitHelper.init(this)
        BroadOrderInitHelper.init(this)
        PushInitHelper.init(this)
        PrismInitHelper.init(this)
        SafetyGodInitHelper.init(this)
        UpgradeInitHelper.init(this)
        // Set up last, and only when an implementation is found; the flag passed is true for
        // builds that are not debug.
        ServiceLoader.load(SecurityReportService::class.java).get()
            ?.init(SecurityInitParams(this, !AppInfoService.getInstance().isDebug()))
    }

    companion object {
        // One handler of each kind per process, however often an Application is created in it.
        private val securityCallReceiver = SecurityCallDmcReceiver()
        private val homeCenterDialogReceiver = HomeCenterDialogDmcMsgReceiver()
        private val broadOrderRecovery = BroadOrderRecovery()
    }
}
