/*
 * Runs tasks on a shared cached pool that creates threads on demand, reuses idle ones and sets no
 * upper bound on the thread count.
 */
package com.didi.sdk.tools.utils

import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors

/**
 * Work off the main thread.
 */
object ThreadUtils {
    /** The app's shared worker threads. */
    @JvmField
    val Executor: ExecutorService = Executors.newCachedThreadPool()

    @JvmStatic
    fun runOnWorkerThread(task: Runnable) {
        Executor.execute(task)
    }
}
