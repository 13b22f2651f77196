/*
 * Turns a JSON key into a key-value pair; nested objects are converted with getMap, other values
 * are returned unchanged.
 */
package com.didi.casper.core.base.util

import org.json.JSONObject

internal class GetMapPairFunction(
    private val jsonObject: JSONObject,
) : (String) -> Pair<String, Any?> {

    override fun invoke(it: String): Pair<String, Any?> {
        val subJson = jsonObject.get(it)
        if (subJson is JSONObject) {
            return it to subJson.getMap()
        }
        return it to jsonObject.get(it)
    }
}
