/*
 * Exercises the span-styling helpers on a SpannableString, the colour-to-hex extension, the
 * per-view accessibility switches, AlarmManager scheduling through Robolectric's shadow, and the
 * feedback web helpers for sizes and URL checks. Each helper is judged by what it leaves on the
 * platform object, not by a return value.
 */
package com.didi.sdk.tools.utils

import android.app.AlarmManager
import android.app.Activity
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.graphics.Typeface
import android.text.SpannableString
import android.text.style.AbsoluteSizeSpan
import android.text.style.ForegroundColorSpan
import android.text.style.RelativeSizeSpan
import android.text.style.StyleSpan
import android.view.View
import com.didi.sdk.tools.utils.accessibility.AccessibilityHelper
import com.didi.sdk.tools.utils.alarm.AlarmScheduler
import com.didi.sdk.tools.utils.app.colorIntToHexString
import com.didichuxing.afanty.feedback.WebUtil
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class ToolsUtilsTest {
    @Test
    fun spanStylesCoverTheirRange() {
        // In this text 0 to 5 is "price", 6 to 8 is "12" and 9 to 13 is "yuan"; end offsets are
        // exclusive.
        val text = SpannableString("price 12 yuan")
        TargetTxtBoldStyle.applyBoldSpan(text, 6, 8)
        EnclosedInBracketsTxtFontSizeStyle(20, true).applyFontSizeSpan(text, 6, 8)
        EnclosedInBracketsTxtHighLightStyle(0xFFFF0000.toInt()).applyHighLightSpan(text, 6, 8)
        EnclosedInBracketsTxtScaleStyle(1.5f).applyScaleSpan(text, 0, 5)
        TargetTxtVerticalCenterAlignStyle(30f).applyVerticalCenterSpan(text, 9, 13)
        // single() also proves that each helper adds exactly one span of its kind over the range.
        assertEquals(Typeface.BOLD, text.getSpans(6, 8, StyleSpan::class.java).single().style)
        assertEquals(20, text.getSpans(6, 8, AbsoluteSizeSpan::class.java).single().size)
        assertEquals(0xFFFF0000.toInt(), text.getSpans(6, 8, ForegroundColorSpan::class.java).single().foregroundColor)
        assertEquals(1.5f, text.getSpans(0, 5, RelativeSizeSpan::class.java).single().sizeChange)
        val center = text.getSpans(9, 13, SpanStyleUtil.VerticalCenterSpan::class.java).single()
        assertEquals(9 to 13, text.getSpanStart(center) to text.getSpanEnd(center))
    }

    @Test
    fun colorHexAndAccessibility() {
        // The hex string keeps the alpha byte and uses upper-case digits.
        assertEquals("#FF336699", 0xFF336699.toInt().colorIntToHexString())
        val view = View(RuntimeEnvironment.getApplication())
        // Views listed in disabledViews are marked not important for accessibility, and the node
        // info built for them shows the same.
        AccessibilityHelper.configAccessibility(AccessibilityHelper.AccessibilityConfig.build { disabledViews = listOf(view) })
        assertEquals(View.IMPORTANT_FOR_ACCESSIBILITY_NO, view.importantForAccessibility)
        assertFalse(view.createAccessibilityNodeInfo().isImportantForAccessibility)
    }

    @Test
    fun alarmsReplaceAndCancel() {
        val context = RuntimeEnvironment.getApplication()
        val alarms = shadowOf(context.getSystemService(Context.ALARM_SERVICE) as AlarmManager)
        val intent = PendingIntent.getBroadcast(context, 1, Intent("tick"), PendingIntent.FLAG_IMMUTABLE)
        // Scheduling again with the same PendingIntent replaces the first alarm, so one alarm
        // remains, carrying the 5,000 ms repeat interval.
        AlarmScheduler.scheduleAlarm(context, 60_000, intent)
        AlarmScheduler.scheduleRepeatingWakeupAlarm(context, 1_000, 5_000, intent)
        assertEquals(1, alarms.scheduledAlarms.size)
        assertEquals(5_000L, alarms.scheduledAlarms[0].interval)
        AlarmScheduler.cancelAlarm(context, intent)
        assertTrue(alarms.scheduledAlarms.isEmpty())
        // A null context is ignored without throwing and schedules nothing.
        AlarmScheduler.scheduleAlarm(null, 1, intent)
        assertTrue(alarms.scheduledAlarms.isEmpty())
    }

    @Test
    fun feedbackWebHelpers() {
        // Sizes under 1,024 print as whole bytes. 1,536 is 1,536 / 1,024 = 1.5 KB and 1,572,864 is
        // 1.5 x 1,024 x 1,024 bytes, both printed with two decimals.
        assertEquals("512B", WebUtil.formatSize(512))
        assertEquals("1.50KB", WebUtil.formatSize(1536))
        assertEquals("1.50MB", WebUtil.formatSize(1572864))
        // A subdomain and a bare host with no scheme pass, while a host that only ends in the same
        // letters fails.
        assertTrue(WebUtil.isWhitelistedUrl("https://m.cmbchina.com/pay"))
        assertTrue(WebUtil.isWhitelistedUrl("render.alipay.com/x"))
        assertFalse(WebUtil.isWhitelistedUrl("https://evilcmbchina.com"))
    }
}
