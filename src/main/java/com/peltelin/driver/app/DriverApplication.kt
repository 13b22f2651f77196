package com.peltelin.driver.app

import android.app.Application
import com.didi.sdk.business.api.ContextProviderService
import com.didi.sdk.business.api.push.PushService
import com.didi.sdk.business.core.home.push.HomeCenterDialogDmcMsgReceiver
import com.didi.sdk.tools.utils.app.setupAppContext
import com.peltelin.driver.app.third.broadorder.BroadOrderInitHelper
import com.peltelin.driver.app.third.config.ConfigInitHelper
import com.peltelin.driver.app.third.hundredthreeiciyn.PushInitHelper
import com.peltelin.driver.app.third.log.LogInitHelper
import com.peltelin.driver.app.third.prism.PrismInitHelper
import com.peltelin.driver.app.third.safetygod.SafetyGodInitHelper
import com.peltelin.driver.app.third.toast.ToastInitHelper
import com.peltelin.driver.app.third.track.TrackInitHelper
import com.peltelin.driver.app.third.upgrade.UpgradeInitHelper
import com.peltelin.driver.smartcall.SecurityCallDmcReceiver

/**
 * The driver app's Application: sets the app context before anything reads it and
 * feeds the activity lifecycle to [ContextProviderService], registers the push handlers and runs
 * the start-up helpers.
 */
class DriverApplication : Application() {
    override fun onCreate() {
        super.onCreate()
        setupAppContext(this)
        AppInstance.getInstance().attach(this)
        registerActivityLifecycleCallbacks(ContextProviderService.getInstance())
        PushService.getInstance().registerDmcPushListener(SecurityCallDmcReceiver())
        PushService.getInstance().registerDmcPushListener(HomeCenterDialogDmcMsgReceiver())
        // The request hosts come from RequestEnvService's setting, read as each helper runs.
        LogInitHelper.init(this)
        TrackInitHelper.init(this)
        ToastInitHelper.init(this)
        ConfigInitHelper.init(this)
        BroadOrderInitHelper.init(this)
        PushInitHelper.init(this)
        PrismInitHelper.init(this)
        SafetyGodInitHelper.init(this)
        UpgradeInitHelper.init(this)
    }
}
