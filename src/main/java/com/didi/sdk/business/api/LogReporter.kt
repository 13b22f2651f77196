/*
 * setConfig stores the config on every call, but installs the default uncaught handler only on the
 * first call, chaining to whatever handler was there.
 */
package com.didi.sdk.business.api

import java.io.File

/**
 * Keeps the log config and writes a crash report, made by the config's crash message provider,
 * to the app's files (crash/) before the crash goes on to the handler that was there before.
 */
class LogReporter private constructor() {
    @Volatile
    var config: LogConfig? = null
        private set
    private var installed = false

    @Synchronized
    fun setConfig(config: LogConfig) {
        this.config = config
        if (installed) return
        installed = true
        val previous = Thread.getDefaultUncaughtExceptionHandler()
        Thread.setDefaultUncaughtExceptionHandler { thread, error ->
            runCatching { writeCrashReport(error) }
            previous?.uncaughtException(thread, error)
        }
    }

    /** Writes the crash report for [error]; returns its file, or null without a config. */
    fun writeCrashReport(error: Throwable): File? {
        val config = config ?: return null
        // Without a provider, the full stack trace is written.
        val message = config.crashMessageProvider?.invoke(error) ?: error.stackTraceToString()
        val dir = File(config.app.filesDir, "crash").apply { mkdirs() }
        // Writes one file per report, named by the current time in milliseconds, in a crash folder
        // that mkdirs creates if it is absent.
        return File(dir, "crash_${System.currentTimeMillis()}.log").apply { writeText(message) }
    }

    companion object {
        private val INSTANCE = LogReporter()

        @JvmStatic
        fun getInstance(): LogReporter = INSTANCE
    }
}
