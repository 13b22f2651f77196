/*
 * Round-trips an AppID through a Parcel, writing it, rewinding and reading it back with CREATOR,
 * and checks that both fields survive.
 */
package com.unionpay.tsmservice.mi

import android.os.Parcel
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class AppIDTest {
    @Test
    fun parcelRoundTrip() {
        val parcel = Parcel.obtain()
        AppID("a-1", "k-9").writeToParcel(parcel, 0)
        // Rewinds to the start, since reading from the write position would find no data.
        parcel.setDataPosition(0)
        val back = AppID.CREATOR.createFromParcel(parcel) as AppID
        assertEquals("a-1" to "k-9", back.appId to back.appKey)
        parcel.recycle()
    }
}
