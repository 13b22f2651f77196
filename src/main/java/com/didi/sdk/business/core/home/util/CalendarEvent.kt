/*
 * Turns an optional calendar notice into a calendar event, converting second-based times to
 * milliseconds and deriving the reminder offset in minutes.
 */
package com.didi.sdk.business.core.home.util

import com.didi.sdk.business.core.home.api.model.CalendarNoticeInfo
import com.didi.sdk.tools.utils.TextUtil

fun CalendarNoticeInfo?.toCalendarEvent(): CalendarUtilV2.CalendarEvent? {
    // Returns null when content is empty or any time field is missing; a missing title becomes
    // empty.
    if (TextUtil.isEmpty(this?.content) || this?.startTime == null || this?.duration == null || this?.serverTime == null) return null
    val startTimeMill =  this.startTime!!.times(1000)
    val endTimeMill = this.startTime!!.plus(this.duration!!).times(1000)
    // For example, a start 7200 seconds after server time gives 120.
    val alarmTime =  this.startTime!!.minus(this.serverTime!!).div(60)
    return CalendarUtilV2.CalendarEvent(this.title ?: "", this.content ?: "", startTimeMill, endTimeMill, alarmTime.toInt())
}
