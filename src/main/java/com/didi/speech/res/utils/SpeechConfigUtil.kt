/*
 * Reads Apollo toggles by key: whether a switch is allowed, one parameter with a default fallback,
 * or the toggle's "params" JSON object.
 */
package com.didi.speech.res.utils

import com.didichuxing.apollo.sdk.Apollo
import org.json.JSONObject

object SpeechConfigUtil {

    /**
     * 判断是否可用
     */
    fun allow(switchKey: String): Boolean {
        return Apollo.getToggle(switchKey).allow()
    }

    fun <T : Any> getParam(switchKey: String, key: String, defaultValue: T): T {
        val toggle = Apollo.getToggle(switchKey)
        val params = toggle.toggleParams ?: return defaultValue
        return params.getParam(key, defaultValue)
    }

    fun getParams(apolloKey: String?): JSONObject? {
        val toggle = Apollo.getToggle(apolloKey)
        // No toggle params gives an empty object; a missing "params" entry gives null.
        val params = toggle.toggleParams ?: return JSONObject()
        return params.json.optJSONObject("params")
    }

}
