/*
 * Keeps cache queues within a size bound by dropping entries from the head.
 */
package com.didichuxing.tracklib.common;

import java.util.Queue;

/**
 * Helpers for the track library's caches.
 */
public final class SpHelper {
    private SpHelper() {
    }

    /** Drops the oldest entries until the queue holds at most limit; a limit of 0 or less keeps all. */
    public static void trim(Queue<?> queue, long limit) {
        if (limit <= 0) {
            return;
        }
        // poll takes from the head, which is the oldest entry in a FIFO queue. A queue of size 5
        // with a limit of 3 loses two entries.
        while (queue.size() > limit) {
            queue.poll();
        }
    }
}
