/*
 * Keeps web cache resources in one process-wide in-memory LRU cache, whose capacity comes from
 * FusionEngine when the cache is first used. A capacity of 1 or less turns the cache off: get
 * returns null, and put and remove do nothing. A GC listener, registered when the object is set
 * up, halves the capacity whenever GcPolicy allows it.
 */
package com.didi.onehybrid.business.function.cache.resourceintercept

import com.didi.onehybrid.FusionEngine
import com.didi.onehybrid.business.function.cache.resource.ICacheWebResource
import com.didi.onehybrid.util.GcMonitor
import com.didi.onehybrid.util.GcPolicy
import com.didi.onehybrid.util.Logger

object ActiveLruCacheManager {
    private const val TAG = "ActiveLruCacheManager"
    private val lruCacheLazy = lazy { ResourceMemCache(FusionEngine.getInstance().getMemCacheMaxSize()) }

    init {
        GcMonitor.addGcListener(Runnable {
            val maxSize: Int = maxSize
            Logger.info(TAG, "GC happened, ActiveLruCacheManager size $maxSize")
            //合适的时机进行缩容
            if (GcPolicy.shouldShrink() && maxSize > 1) {
                // Halving stops at 1: a size of 8 becomes 4, then 2, then 1, and after that the
                // cache stays off.
                resize(maxSize / 2)
                Logger.info(TAG, "ActiveLruCacheManager " + " resize ,size " + ActiveLruCacheManager.maxSize)
            }
        })
    }

    operator fun get(key: String): ICacheWebResource? {
        return if (lruCache.maxSize() <= 1 || lruCache.size() <= 0) {
            null
        } else lruCache[key] as ICacheWebResource?
    }

    fun put(key: String, resource: ICacheWebResource) {
        if (lruCache.maxSize() <= 1) {

        } else {
            lruCache.put(key, resource)
        }
    }

    fun remove(key: String) {
        if (lruCache.maxSize() <= 1 || lruCache.size() <= 0 || key.isEmpty()) {

        } else {
            lruCache.remove(key)
        }
    }

    fun resize(maxSize: Int) {
        // A zero or negative size is logged and ignored, so the current capacity is kept.
        if (maxSize <= 0) {
            Logger.info(TAG, " LruCache resize failed, maxSize $maxSize")
            return
        }
        lruCache.resize(maxSize)
    }

    val maxSize: Int
        get() = lruCache.maxSize()
    private val lruCache: ResourceMemCache
        private get() = lruCacheLazy.value
}
