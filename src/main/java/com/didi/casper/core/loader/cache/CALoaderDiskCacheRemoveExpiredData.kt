/*
 * Prunes the disk cache in two passes. It first deletes the entries that isExpired flags. If the
 * remaining entries still exceed config.maxFileCount, it deletes half of them in
 * FileTimeComparator order.
 */
package com.didi.casper.core.loader.cache

import com.didi.casper.core.util.FileUtil
import java.io.File

/**
 * 删除已有过期数据
 */
suspend fun CALoaderDiskCache.removeExpiredData() {
    val fileList = FileUtil.ensureDir(config.cacheDir).listFiles()?.toList()
    if (fileList != null) {
        val expiredFileList = mutableListOf<File>()
        for (file in fileList) {
            if (isExpired(file)) {
                expiredFileList.add(file)
            }
        }

        for (expiredFile in expiredFileList) {
            expiredFile.deleteRecursively()
        }
    }

    // Lists the directory again so the count reflects the first pass, and returns early if listing
    // fails.
    val leftFileList = FileUtil.ensureDir(config.cacheDir).listFiles()?.toList() ?: return
    // 文件超过限制个数
    if (leftFileList.size > config.maxFileCount) {
        // 排序后前一半删除掉
        val deleteFileCount = leftFileList.size / 2
        // The size / 2 division rounds down: for example, 7 remaining entries over a limit of 5
        // deletes the first 3 in sorted order.
        val deleteFileList = leftFileList.sortedWith(
            FileTimeComparator()
        ).take(deleteFileCount)
        for (file in deleteFileList) {
            file.deleteRecursively()
        }
    }
}
