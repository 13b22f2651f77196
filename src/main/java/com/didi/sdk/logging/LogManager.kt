/*
 * Hands out one shared Logger per name and tag pair from a thread-safe cache.
 */
package com.didi.sdk.logging

import java.util.concurrent.ConcurrentHashMap

/**
 * One logger per name and tag; the tag is the name when none is given.
 */
object LogManager {
    private val loggers = ConcurrentHashMap<Pair<String, String>, Logger>()

    @JvmStatic
    @JvmOverloads
    fun getLogger(name: String, tag: String = name): Logger =
        loggers.getOrPut(name to tag) { Logger(name, tag) }
}
