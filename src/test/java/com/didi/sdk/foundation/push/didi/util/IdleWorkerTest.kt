/*
 * Runs IdleWorker on the main looper. A started worker fires its task once within ten seconds,
 * either from the idle callback or from the 5,000 ms backup delay, and stop() called before the
 * looper runs leaves the count unchanged.
 */
package com.didi.sdk.foundation.push.didi.util

import android.os.Looper
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class IdleWorkerTest {
    @Test
    fun runsOnceWhenIdleOrByTheBackup() {
        var runs = 0
        val worker = IdleWorker(object : IdleWorker.Task {
            override fun execute() { runs++ }
        }, 5_000)
        worker.start()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(10))
        assertEquals(1, runs)

        worker.start()
        worker.stop()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(10))
        assertEquals(1, runs)
    }
}
