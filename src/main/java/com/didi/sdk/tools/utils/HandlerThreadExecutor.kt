/*
 * Schedules periodic tasks on a single daemon thread, so the tasks run one at a time and never
 * keep the process alive.
 */
package com.didi.sdk.tools.utils

import java.util.concurrent.Executors
import java.util.concurrent.ScheduledFuture
import java.util.concurrent.TimeUnit

/**
 * Runs repeated background work on one scheduler thread.
 */
object HandlerThreadExecutor {
    private val scheduler = Executors.newSingleThreadScheduledExecutor { Thread(it, "handler-thread-executor").apply { isDaemon = true } }

    @JvmStatic
    fun scheduleWithFixedDelay(task: Runnable, initialDelayMillis: Long, delayMillis: Long): ScheduledFuture<*> =
        scheduler.scheduleWithFixedDelay(task, initialDelayMillis, delayMillis, TimeUnit.MILLISECONDS)
}
