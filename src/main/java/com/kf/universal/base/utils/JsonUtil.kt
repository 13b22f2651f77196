/*
 * Parses JSON with one shared Gson; a null input or malformed JSON gives null instead of throwing.
 */
package com.kf.universal.base.utils

import com.google.gson.Gson

/**
 * JSON to objects.
 */
object JsonUtil {
    private val gson = Gson()

    /** The object the JSON describes, or null when it does not parse into the class. */
    @JvmStatic
    fun <T> objectFromJson(json: String?, cls: Class<T>): T? = runCatching { gson.fromJson(json, cls) }.getOrNull()
}
