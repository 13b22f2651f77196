/*
 * Writes one zip archive entry under a target folder, creating directories and streaming file
 * bytes block by block; entries resolving outside the folder are skipped.
 */
package com.didi.casper.core.base.util

import java.io.File
import java.io.FileOutputStream
import java.util.zip.ZipEntry
import java.util.zip.ZipFile

/**
 * receive zip entry of the zip, and write data to the file directly
 */
internal class ExtractEntry(
    private val targetParentFile: File,
    private val zipFile: ZipFile
) : (ZipEntry) -> Unit {

    override fun invoke(zipEnty: ZipEntry) {
        val targetFile = File(targetParentFile, zipEnty.name)
        // skip entries whose path leaves the target folder
        val basePath = targetParentFile.canonicalPath
        val targetPath = targetFile.canonicalPath
        // Canonical paths resolve .. segments, so a name like ../x falls outside; appending the
        // separator keeps a sibling folder sharing the prefix from matching.
        if (targetPath != basePath && !targetPath.startsWith(basePath + File.separator)) {
            return
        }
        // A file entry may arrive before or without its directory entry, so parents are made here.
        targetFile.parentFile?.let { parentFile ->
            if (parentFile.exists().not()) {
                parentFile.mkdirs()
            }
        }
        if (zipEnty.isDirectory) {
            if (targetFile.exists().not()) {
                targetFile.mkdirs()
            }
        } else {
            if (targetFile.exists()) {
                targetFile.delete()
            }
            FileOutputStream(targetFile).use {
                zipFile.getInputStream(zipEnty).forEachBlock(true) { arr, len ->
                    it.write(arr, 0, len)
                }
                it.flush()
            }
        }
    }
}
