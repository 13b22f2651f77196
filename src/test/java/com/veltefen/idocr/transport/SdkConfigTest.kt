package com.veltefen.idocr.transport

import android.os.Build
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import java.math.BigInteger
import java.security.MessageDigest

@RunWith(RobolectricTestRunner::class)
class SdkConfigTest {
    @Test
    fun baseInfoHashCodesAndBlockSize() {
        SdkConfig.appContext = null
        SdkConfig.cachedBaseInfo = null
        assertEquals("F".repeat(32), SdkConfig.getHashedBaseInfo())

        SdkConfig.appContext = RuntimeEnvironment.getApplication()
        val info = "${Build.MANUFACTURER}|${Build.MODEL}|${Build.VERSION.RELEASE}|com.peltelin.driver"
        val md5 = String.format("%032X", BigInteger(1, MessageDigest.getInstance("MD5").digest(info.toByteArray())))
        assertEquals(md5, SdkConfig.getHashedBaseInfo())

        SdkConfig.lastResultCode = -13010
        assertTrue(SdkConfig.isSuccessCode())
        SdkConfig.lastResultCode = -1
        assertFalse(SdkConfig.isSuccessCode())

        SdkConfig.blockSize = 0
        assertEquals(8, SdkConfig.getBlockSize())
        SdkConfig.blockSize = 16
        assertEquals(16, SdkConfig.getBlockSize())
        SdkConfig.useDefaultBlockSize = true
        assertEquals(8, SdkConfig.getBlockSize())
    }
}
