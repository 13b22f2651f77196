/*
 * Sets the upgrade service's config, using an environment built for the app when one exists and
 * otherwise a local adapter with a fixed host and its own loading dialog factory. That factory
 * builds the dialog on the current activity from the context provider.
 */
package com.peltelin.driver.app.third.upgrade

import android.app.Application
import android.app.Dialog
import com.didi.sdk.business.api.AppEnvironmentFactory
import com.didi.sdk.business.api.ContextProviderService
import com.didi.sdk.business.api.UpgradeService
import com.didi.sdk.business.api.appenv.LoadingDialogFactory
import com.didi.sdk.business.api.upgrade.ILoadingDialogFactory
import com.didi.sdk.business.api.upgrade.SimpleUpgradeConfigAdapter
import com.didi.sdk.tools.utils.BaseUtils
import com.didi.sdk.tools.widgets.dialog.LoadingDialog

object UpgradeInitHelper {
    const val API_HOST = "https://apm.driverapp.example"

    @JvmStatic
    fun init(app: Application) {
        // Prefer the upgrade config supplied for this app, fall back to the default one
        val environment = AppEnvironmentFactory.getInstance().createEnvironment(app)
        // A null environment is the only case that falls back to the local adapter below.
        if (environment != null) {
            UpgradeService.getInstance().setConfig(environment)
        } else {
            UpgradeService.getInstance().setConfig(UpgradeConfigImpl())
        }
    }

    private class UpgradeConfigImpl : SimpleUpgradeConfigAdapter() {
        override fun getHost(): String {
            return API_HOST
        }

        override fun getCustomLoadingDialogFactory(): ILoadingDialogFactory {
            return LoadingDialogFactoryImpl()
        }
    }

    internal class LoadingDialogFactoryImpl : ILoadingDialogFactory, LoadingDialogFactory {
        override fun create(): Dialog? {
            val activity = ContextProviderService.getInstance().activity

            // Checked first so the non-null assertion below only runs on an activity that passed
            // the validity check; otherwise callers get null instead of a dialog.
            if (BaseUtils.isActivityInvalid(activity)) {
                return null
            }
            return LoadingDialog.create(activity!!, "", false)
        }
    }
}
