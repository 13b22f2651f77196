/*
 * Declares a generic object pool whose acquire may return null, whose release reports success, and
 * whose destroy takes a count.
 */
package com.didi.onehybrid.api.pool

interface Pool<T> {
    fun acquire(): T?
    fun release(instance: T): Boolean
    fun size(): Int
    fun destroy(count: Int)
}
