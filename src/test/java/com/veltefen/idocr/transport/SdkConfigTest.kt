/*
 * Checks SdkConfig's static helpers: the hashed base info, first with no provider and then with a
 * test provider that answers one JSON row, along with the success result code and the block size
 * rules. SdkConfig keeps its values between calls, so each step sets what it depends on.
 */
package com.veltefen.idocr.transport

import android.content.ContentProvider
import android.content.ContentValues
import android.database.Cursor
import android.database.MatrixCursor
import android.net.Uri
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import java.math.BigInteger
import java.security.MessageDigest

@RunWith(RobolectricTestRunner::class)
class SdkConfigTest {
    /** The card service's base-info provider, answering one result row. */
    class BaseInfoProvider : ContentProvider() {
        override fun onCreate() = true
        override fun query(uri: Uri, projection: Array<out String>?, selection: String?, args: Array<out String>?, sort: String?): Cursor =
            MatrixCursor(arrayOf("result")).apply { addRow(arrayOf("""{"Sn": "T1", "Location": "30.1,120.2"}""")) }
        override fun getType(uri: Uri): String? = null
        override fun insert(uri: Uri, values: ContentValues?): Uri? = null
        override fun delete(uri: Uri, selection: String?, args: Array<out String>?) = 0
        override fun update(uri: Uri, values: ContentValues?, selection: String?, args: Array<out String>?) = 0
    }

    @Test
    fun baseInfoHashCodesAndBlockSize() {
        SdkConfig.appContext = RuntimeEnvironment.getApplication()
        // With no provider at the authority, the hash is 32 F characters.
        assertEquals("F".repeat(32), SdkConfig.getHashedBaseInfo())

        Robolectric.setupContentProvider(BaseInfoProvider::class.java, "com.ums.tss.mastercontrol.call")
        // The expected value is the MD5 of {"Sn":"T1"} alone, without spaces, as 32 upper-case hex
        // digits. %032X keeps leading zeros, and a signum of 1 keeps the number positive.
        val md5 = String.format("%032X", BigInteger(1, MessageDigest.getInstance("MD5").digest("""{"Sn":"T1"}""".toByteArray())))
        assertEquals(md5, SdkConfig.getHashedBaseInfo())

        // -13010 counts as success and -1 does not.
        SdkConfig.lastResultCode = -13010
        assertTrue(SdkConfig.isSuccessCode())
        SdkConfig.lastResultCode = -1
        assertFalse(SdkConfig.isSuccessCode())

        SdkConfig.blockSize = 0
        // A block size of 0 falls back to 8, and 16 is kept unless useDefaultBlockSize forces 8.
        assertEquals(8, SdkConfig.getBlockSize())
        SdkConfig.blockSize = 16
        assertEquals(16, SdkConfig.getBlockSize())
        SdkConfig.useDefaultBlockSize = true
        assertEquals(8, SdkConfig.getBlockSize())
    }
}
