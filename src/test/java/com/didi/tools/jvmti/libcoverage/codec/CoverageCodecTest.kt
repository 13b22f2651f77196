/*
 * Round-trips bytes through CoverageCodec compression and checks that serializeToBase64 writes a
 * Java-serialized set as unwrapped Base64; input that is not compressed data throws ZipException.
 */
package com.didi.tools.jvmti.libcoverage.codec

import android.util.Base64
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.io.ByteArrayInputStream
import java.io.ObjectInputStream
import java.util.zip.ZipException

@RunWith(RobolectricTestRunner::class)
class CoverageCodecTest {
    @Test
    fun compressRoundTripAndSerializedSet() {
        val data = ByteArray(10_000) { (it % 7).toByte() }
        assertArrayEquals(data, CoverageCodec.decompress(CoverageCodec.compress(data)))

        val set = hashSetOf("a.B#c", "d.E#f")
        val text = CoverageCodec.serializeToBase64(set)
        // Decoding with NO_WRAP and then reading with ObjectInputStream reverses the encoding, so
        // an equal set comes back.
        val back = ObjectInputStream(ByteArrayInputStream(Base64.decode(text, Base64.NO_WRAP))).readObject()
        assertEquals(set, back)
    }

    @Test(expected = ZipException::class)
    fun corruptInputThrows() {
        CoverageCodec.decompress(byteArrayOf(1, 2, 3, 4))
    }
}
