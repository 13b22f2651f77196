/*
 * Answers the shared AppEnvironment contract by asking the service that owns each value, afresh on
 * every call. Values the app keeps nowhere answer null or 0. The loading dialog factory comes from
 * the upgrade helper.
 */
package com.peltelin.driver.app

import android.app.Activity
import android.content.Context
import com.didi.sdk.business.api.AppInfoService
import com.didi.sdk.business.api.ContextProviderService
import com.didi.sdk.business.api.DriverInfoService
import com.didi.sdk.business.api.LocationService
import com.didi.sdk.business.api.appenv.AppEnvironment
import com.didi.sdk.business.api.appenv.LoadingDialogFactory
import com.didi.sdk.business.api.appenv.TypeInfo
import com.peltelin.driver.app.third.upgrade.UpgradeInitHelper
import java.util.Locale

/**
 * The app's environment, from the services that hold each value; what the app holds nowhere
 * answers as no environment would.
 */
class DriverAppEnvironment : AppEnvironment {
    override fun getContext(): Context = ContextProviderService.getInstance().appContext

    override fun getToken(): String? = DriverInfoService.getInstance().getToken()

    /**
     * No channel is kept; the device id, session id, address and type token likewise answer null.
     */
    override fun getChannel(): String? = null

    override fun getUserId(): String? = DriverInfoService.getInstance().getDriverId()

    /**
     * Follows the device's current default locale, so it changes when the user switches language.
     */
    override fun getLanguage(): String = Locale.getDefault().language

    override fun getDeviceId(): String? = null

    /**
     * App and platform ids answer 0 here.
     */
    override fun getAppId(): Int = 0

    override fun getSessionId(): String? = null

    /**
     * The top and current activities come from the lifecycle tracking that DriverApplication
     * registers with ContextProviderService.
     */
    override fun getTopActivity(): Activity? = ContextProviderService.getInstance().topActivity

    override fun getCurrentActivity(): Activity? = ContextProviderService.getInstance().currentActivity

    override fun getAppName(): String = AppInfoService.getInstance().appName

    override fun isDebugMode(): Boolean = AppInfoService.getInstance().isDebug()

    /**
     * Longitude, latitude and city are read from LocationService at each call, so they follow
     * whatever it holds at that moment.
     */
    override fun getLongitude(): Double = LocationService.getInstance().longitude

    override fun getLatitude(): Double = LocationService.getInstance().latitude

    override fun getPlatformId(): Int = 0

    override fun getAppVersion(): String? = AppInfoService.getInstance().versionName

    override fun getCityName(): String = LocationService.getInstance().cityName

    override fun getAddress(): String? = null

    /**
     * A new factory instance is returned on every call.
     */
    override fun getLoadingDialogFactory(): LoadingDialogFactory = UpgradeInitHelper.LoadingDialogFactoryImpl()

    override fun getTypeToken(): TypeInfo? = null
}
