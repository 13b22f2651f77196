/*
 * Deletes the cache directory and everything in it, and returns whether that succeeded.
 */
package com.didi.casper.core.loader.cache

import com.didi.casper.core.util.FileUtil

suspend fun CALoaderDiskCache.clear(): Boolean {
    return FileUtil.ensureDir(config.cacheDir).deleteRecursively()
}
