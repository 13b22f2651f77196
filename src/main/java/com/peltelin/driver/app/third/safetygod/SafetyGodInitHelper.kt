/*
 * Initializes SafetyGod with a location provider backed by LocationService, a fixed URL and a
 * style chosen by build type, then registers a listener that sends URL requests through Router.
 */
package com.peltelin.driver.app.third.safetygod

import android.content.Context
import com.didi.safety.god.LocationProvider
import com.didi.safety.god.SafetyListener
import com.didi.safety.god.core.SafetyGod
import com.didi.sdk.business.api.LocationService
import com.didi.sdk.business.api.LogService
import com.didi.sdk.business.api.Router
import com.peltelin.driver.app.AppEnv
import org.json.JSONObject

/**
 * 安全生产
 */
object SafetyGodInitHelper {

    private const val TAG = "SafetyGodInitHelper"
    private const val URL = "https://security.company.example"

    @JvmStatic
    fun init(context: Context) {
        // Debug builds pass style 1 and all others pass 4; the chosen value is logged below.
        val style = if (AppEnv.isDebug()) {
            1
        } else {
            4
        }
        LogService.getInstance().info(TAG, "style is:$style")
        // The provider asks LocationService on every call instead of caching, so SafetyGod gets
        // the coordinates as they are at that moment.
        SafetyGod.init(context, object : LocationProvider {
            override fun latitude(): Double {
                return LocationService.getInstance().latitude
            }

            override fun longitude(): Double {
                return LocationService.getInstance().longitude
            }

            override fun cityId(): String {
                return ""
            }
        }, URL, style)
        // The listener captures the context given to init and uses it for every URL it opens.
        SafetyGod.setListener(object : SafetyListener {
            override fun onOpenUrl(url: String) {
                Router.getInstance().openUrl(context, url)
            }

            override fun onResult(jsonObject: JSONObject) {
                // ignore
            }
        })
    }
}
