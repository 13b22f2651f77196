/*
 * Sets up the push service and keeps its notification wording tied to the driver's online state.
 * init builds a config whose callback adds no extra upload params and supplies a provider for
 * notification titles, then starts push and registers this object as an online-state listener.
 * Each start-off or end-off event from that service calls refresh on the push service, whatever
 * triggered it.
 */
package com.peltelin.driver.app.third.push

import android.app.Application
import android.os.Bundle
import com.didi.sdk.business.api.RequestEnvService
import com.didi.sdk.business.api.push.PushConfig
import com.didi.sdk.business.api.push.PushService
import com.didi.sdk.business.core.carstatus.api.OnlineStateBusinessService
import com.didi.sdk.business.core.carstatus.api.OnlineStateBusinessServiceProvider
import com.didi.sdk.foundation.tools.ResourcesUtils
import com.peltelin.driver.R

object PushInitHelper : OnlineStateBusinessServiceProvider.OnlineStateListener {

    @JvmStatic
    fun init(app: Application) {
        val config = PushConfig.Builder()
            .app(app)
            .needHandleKickOffError(false)
            .pushHost(RequestEnvService.getInstance().pushHost)
            .callback(object : PushConfig.Callback {
                override fun getExtraPushUploadParams(): Map<String, Any>? {
                    return null
                }

                override fun getNotificationConfigProvider(): PushConfig.NotificationConfigProvider? {
                    return NotificationConfigProviderImpl()
                }
            })
            .build()
        PushService.getInstance().init(config)

        // Registered only after push init, so refresh calls from this listener reach a push
        // service that has already been given its config.
        OnlineStateBusinessService.getInstance().addListener(this)
    }

    private class NotificationConfigProviderImpl : PushConfig.NotificationConfigProvider {

        override fun getPushDisconnectedTitle(): String {
            return ""
        }

        /**
         * Read from the current online state on every call rather than cached, so the title
         * follows each switch between online and end-off.
         */
        override fun getPushConnectingTitle(): String {
            val service = OnlineStateBusinessService.getInstance()
            return if (service.isOnline) {
                ResourcesUtils.getString(R.string.hh_main_push_notification_online_content)
            } else {
                ResourcesUtils.getString(R.string.hh_main_push_notification_end_off_content)
            }
        }

        override fun getPushConnectedTitle(): String {
            return ""
        }

    }

    override fun onStartOff(triggeredBySetOnline: Boolean, extras: Bundle?) {
        PushService.getInstance().refresh()
    }

    override fun onEndOff(triggeredBySetOnline: Boolean, extras: Bundle?) {
        PushService.getInstance().refresh()
    }
}
