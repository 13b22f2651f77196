package com.didi.casper.core.base.util

import java.io.ByteArrayOutputStream

/**
 * to write byte array into stream wrapped by ByteArrayOutputStream
 */
internal class ByteArrayWriter(private val stream: ByteArrayOutputStream) : (ByteArray, Int) -> Unit {
    override fun invoke(arr: ByteArray, len: Int) {
        // Only the first len bytes are valid; the buffer tail may be stale.
        stream.write(arr, 0, len)
    }
}
