/*
 * Checks that the byte writers copy only the stated number of bytes, whether into a plain stream
 * or into an open zip entry. It also checks that the query function returns a name paired with its
 * first value, or with null when the name is absent.
 */
package com.didi.casper.core.base.util

import android.net.Uri
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.io.ByteArrayInputStream
import java.io.ByteArrayOutputStream
import java.util.zip.ZipEntry
import java.util.zip.ZipInputStream
import java.util.zip.ZipOutputStream

@RunWith(RobolectricTestRunner::class)
class CasperIoFunctionsTest {
    @Test
    fun writersCopyOnlyTheValidBytes() {
        val out = ByteArrayOutputStream()
        // The count 3 limits the copy to the first three bytes, so the trailing 9s must not
        // appear.
        ByteArrayWriter(out)(byteArrayOf(1, 2, 3, 9, 9), 3)
        assertArrayEquals(byteArrayOf(1, 2, 3), out.toByteArray())

        val zipped = ByteArrayOutputStream()
        ZipOutputStream(zipped).use { zos ->
            zos.putNextEntry(ZipEntry("cards/a.txt"))
            // Five of the seven bytes go into the open entry, so reading it back gives only hello.
            ZipBlockWriter(zos, "cards")("hello!!".toByteArray(), 5)
            zos.closeEntry()
        }
        ZipInputStream(ByteArrayInputStream(zipped.toByteArray())).use { zis ->
            assertEquals("cards/a.txt", zis.nextEntry.name)
            assertEquals("hello", zis.readBytes().decodeToString())
        }
    }

    @Test
    fun queryPairs() {
        val query = QueryPairFunction(Uri.parse("casper://card?id=7&id=8"))
        // With id given twice, the first value, 7, is the one paired.
        assertEquals("id" to "7", query("id"))
        // An absent name still yields a pair, with null as its value.
        assertEquals("x" to null, query("x"))
    }
}
