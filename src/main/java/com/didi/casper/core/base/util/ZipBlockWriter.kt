package com.didi.casper.core.base.util

import java.util.zip.ZipOutputStream

/**
 * A custom ZipBlockWriter that handles writing blocks of data to a ZipOutputStream.
 */
internal class ZipBlockWriter(
    private val zos: ZipOutputStream,
    private val baseFolder: String
) : (ByteArray, Int) -> Unit {
    override fun invoke(buffer: ByteArray, bytesRead: Int) {
        // Only the first bytesRead bytes go into the entry currently open in zos.
        zos.write(buffer, 0, bytesRead)
    }
}
