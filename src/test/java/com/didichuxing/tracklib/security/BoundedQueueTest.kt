/*
 * Fills a BoundedQueue of capacity 3 with A, B, C, null and D. The null is skipped, so only D
 * overflows and A, at the head, goes to the eviction callback. A capacity of 0 keeps both items.
 */
package com.didichuxing.tracklib.security

import org.junit.Assert.assertEquals
import org.junit.Test

class BoundedQueueTest {
    @Test(timeout = 10_000)
    fun evictsFromHeadAndDrainsInOrder() {
        val evicted = mutableListOf<String>()
        val queue = BoundedQueue<String>(3) { evicted.add(it) }
        listOf("A", "B", "C", null, "D").forEach { queue.add(it) }
        assertEquals(listOf("A"), evicted)
        assertEquals("D", queue.peekLast())
        assertEquals(listOf("B", "C", "D"), queue.drainAll())
        assertEquals(0, queue.size())
        assertEquals(listOf("A", "B"), BoundedQueue<String>(0).apply { add("A"); add("B") }.snapshot())
    }
}
