/*
 * Checks the order-boom date helpers against the server clock held by ConfigService, and how
 * BaseStyle picks background and border colours. Date strings in yyyy-MM-dd form are compared with
 * a server time set in seconds, so the results do not depend on the device clock.
 */
package com.didi.sdk.business.core.home.orderboom.util

import android.graphics.Color
import com.didi.sdk.business.api.ConfigService
import com.didi.sdk.business.core.home.orderboom.model.PrivilegeListResponse.PrivilegeData.BaseStyle
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.text.SimpleDateFormat
import java.util.Locale

@RunWith(RobolectricTestRunner::class)
class OrderBoomUtilTest {
    @Test
    fun datesAgainstServerTime() {
        val format = SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.getDefault())
        // Server time is kept in seconds, hence the parsed millisecond value divided by 1000. The
        // default locale's time zone applies both to parsing here and to the helpers.
        ConfigService.getInstance().serverConfig.setServerTime(format.parse("2026-03-10 14:35")!!.time / 1000)
        assertTrue("2026-03-10".isToday())
        assertTrue("2026-03-11".isTomorrow())
        assertFalse("2026-03-11".isToday())
        // The hour check accepts the current hour, 14, and refuses the past hour, 13.
        assertTrue("2026-03-10".isCurrentOrFutureHour(14))
        assertFalse("2026-03-10".isCurrentOrFutureHour(13))
        assertFalse(null.isToday())
        assertEquals("3月9日", "2026-03-09".toDisplayDate())
        // A date that fails to parse becomes an empty display string instead of throwing.
        assertEquals("", "bad".toDisplayDate())
    }

    @Test
    fun styleColors() {
        // A solid colour wins over a gradient. With an empty solid colour, only the gradient's end
        // colour is used. A null style falls back to the two defaults passed in.
        assertEquals(listOf("#111111"), BaseStyle(solidColor = "#111111", gradientStartColor = "#222222").getBgColors("a", "b"))
        assertEquals(listOf("#222222", "#333333"), BaseStyle(gradientStartColor = "#222222", gradientEndColor = "#333333").getBgColors("a", "b"))
        assertEquals(listOf("#333333"), BaseStyle(solidColor = "", gradientEndColor = "#333333").getBgColors("a", "b"))
        assertEquals(listOf("a", "b"), null.getBgColors("a", "b"))
        assertEquals(Color.RED, BaseStyle(borderColor = "#FF0000").getBorderColor())
        // A colour string that Color cannot parse yields transparent instead of throwing.
        assertEquals(Color.TRANSPARENT, BaseStyle(borderColor = "red-ish").getBorderColor())
    }
}
