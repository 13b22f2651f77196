/*
 * Runs a task once per start, either when the main looper's queue first goes idle or after a
 * backup delay, whichever comes first; each path cancels the other.
 */
package com.didi.sdk.foundation.push.didi.util

import android.os.Looper
import android.os.MessageQueue
import com.didi.sdk.business.api.LogService
import com.didi.sdk.tools.utils.UiThreadHandler

/**
 * 主线程空闲时执行任务
 */
internal class IdleWorker @JvmOverloads constructor(private val task: Task,
                                                    private val backupDelayTimeMs: Long = BACKUP_EXECUTE_DELAY_TIME_MS) : MessageQueue.IdleHandler {

    interface Task {
        fun execute()
    }

    private var backUpRunnable: Runnable? = null

    fun start() {
        // Clears any earlier run so that repeated starts keep one idle handler and one pending
        // backup.
        stop()
        // Runs the task after the delay if the main queue never becomes idle
        val r = Runnable {
            LogService.getInstance().info("PushConnService -> ", "IdleWorker backup execute")
            // Unregistering first keeps a later idle from running the task again.
            Looper.getMainLooper().queue.removeIdleHandler(this)
            task.execute()
        }
        UiThreadHandler.postDelayed(r, backupDelayTimeMs)
        backUpRunnable = r
        Looper.getMainLooper().queue.addIdleHandler(this)
    }

    fun stop() {
        backUpRunnable?.also { UiThreadHandler.removeCallbacks(it)}
        Looper.getMainLooper().queue.removeIdleHandler(this)
    }

    override fun queueIdle(): Boolean {
        backUpRunnable?.also { UiThreadHandler.removeCallbacks(it)}
        task.execute()
        // Returning false unregisters this handler, so idleness triggers the task only once.
        return false
    }

    companion object {
        private const val BACKUP_EXECUTE_DELAY_TIME_MS = 5000L
    }
}
