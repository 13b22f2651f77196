package com.peltelin.driver.app

import android.app.Application
import com.didi.sdk.business.api.ContextProviderService
import com.didi.sdk.business.api.push.PushService
import com.didi.sdk.business.core.home.push.HomeCenterDialogDmcMsgReceiver
import com.didi.sdk.tools.utils.app.setupAppContext
import com.peltelin.driver.smartcall.SecurityCallDmcReceiver

/**
 * The driver app's Application: sets the app context before anything reads it and
 * feeds the activity lifecycle to [ContextProviderService], and registers the push handlers.
 */
class DriverApplication : Application() {
    override fun onCreate() {
        super.onCreate()
        setupAppContext(this)
        AppInstance.getInstance().attach(this)
        registerActivityLifecycleCallbacks(ContextProviderService.getInstance())
        PushService.getInstance().registerDmcPushListener(SecurityCallDmcReceiver())
        PushService.getInstance().registerDmcPushListener(HomeCenterDialogDmcMsgReceiver())
    }
}
