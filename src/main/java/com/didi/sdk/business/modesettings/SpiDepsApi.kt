/*
 * Collects the module's service dependencies behind one static access point: each companion
 * property wraps a service type's getInstance() in a lazy delegate, so callers read
 * SpiDepsApi.logger without creating an instance. The properties share no state and need no call
 * order.
 */
package com.didi.sdk.business.modesettings

import com.didi.sdk.business.api.ActivityService
import com.didi.sdk.business.api.AppInfoService
import com.didi.sdk.business.api.ContextProviderService
import com.didi.sdk.business.api.DialogService
import com.didi.sdk.business.api.DriverInfoService
import com.didi.sdk.business.api.KVStorageService
import com.didi.sdk.business.api.LocationReportService
import com.didi.sdk.business.api.LocationService
import com.didi.sdk.business.api.LogService
import com.didi.sdk.business.api.MapService
import com.didi.sdk.business.api.ModeSettingsService
import com.didi.sdk.business.api.PermissionService
import com.didi.sdk.business.api.RequestEnvService
import com.didi.sdk.business.api.TTService
import com.didi.sdk.business.api.ToastService
import com.didi.sdk.business.api.TrackService
import com.didi.sdk.business.api.WebService
import com.didi.sdk.business.api.broadorder.BroadOrderService
import com.didi.sdk.business.api.push.PushService

class SpiDepsApi {
    /**
     * Kotlin's default lazy is synchronized, so concurrent first reads call getInstance() only
     * once and all get the same result; if getInstance() throws, the property stays uninitialized
     * and the next read calls it again.
     */
    companion object {
        // Service instances are resolved once, on first access.
        val activityService by lazy { ActivityService.getInstance() }

        val appInfo by lazy { AppInfoService.getInstance() }

        val broadOrderService by lazy { BroadOrderService.getInstance() }

        val context by lazy { ContextProviderService.getInstance() }

        val dialogService by lazy { DialogService.getInstance() }

        val kvStorage by lazy { KVStorageService.getInstance() }

        val locReportService by lazy { LocationReportService.getInstance() }

        val locService by lazy { LocationService.getInstance() }

        val logger by lazy { LogService.getInstance() }

        val mapService by lazy { MapService.getInstance() }

        val modeSettings by lazy { ModeSettingsService.getInstance() }

        /**
         * Property names do not always match their service types, as here and with reqEnv and
         * ttsService, so search by type when tracing callers.
         */
        val passport by lazy { DriverInfoService.getInstance() }

        val permission by lazy { PermissionService.getInstance() }

        val pushService by lazy { PushService.getInstance() }

        val reqEnv by lazy { RequestEnvService.getInstance() }

        val toastService by lazy { ToastService.getInstance() }

        val tracker by lazy { TrackService.getInstance() }

        val ttsService by lazy { TTService.getInstance() }

        val webService by lazy { WebService.getInstance() }
    }
}
