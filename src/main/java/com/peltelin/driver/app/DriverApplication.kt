package com.peltelin.driver.app

import android.app.Application
import com.didi.sdk.business.api.ContextProviderService
import com.didi.sdk.tools.utils.app.setupAppContext

/**
 * The driver app's Application: sets the app context before anything reads it and
 * feeds the activity lifecycle to [ContextProviderService].
 */
class DriverApplication : Application() {
    override fun onCreate() {
        super.onCreate()
        setupAppContext(this)
        AppInstance.getInstance().attach(this)
        registerActivityLifecycleCallbacks(ContextProviderService.getInstance())
    }
}
