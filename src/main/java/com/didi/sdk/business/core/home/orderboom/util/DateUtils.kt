/*
 * Extension functions read a "yyyy-MM-dd" string as a calendar day and compare it with the server
 * clock from ConfigService, not the device clock. Server time is taken in seconds and scaled to
 * milliseconds before use. Each function parses with SimpleDateFormat in the default locale, so
 * the parsed value is local midnight of that day. A parse failure becomes null through runCatching
 * instead of throwing.
 */
package com.didi.sdk.business.core.home.orderboom.util

import com.didi.sdk.business.api.ConfigService
import com.didi.sdk.business.core.home.R
import com.didi.sdk.foundation.tools.ResourcesUtils
import com.didi.sdk.tools.utils.TextUtil
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale

const val DATE_FORMAT = "yyyy-MM-dd"

/**
 * True when the given hour of the parsed day has not yet ended on the server clock: the server
 * time is cut to the start of its hour. For example, at server time 14:30 on that day, hour 14
 * gives 14:00 against 14:00 and returns true, while hour 13 returns false.
 */
fun String?.isCurrentOrFutureHour(hour: Int): Boolean {
    // server time truncated to the current hour
    val currentCalendar = Calendar.getInstance().apply {
        val serverTime = ConfigService.getInstance().getServerConfig().getServerTime()
        timeInMillis = serverTime * 1000
        set(Calendar.MINUTE, 0)
        set(Calendar.SECOND, 0)
        set(Calendar.MILLISECOND, 0)
    }.timeInMillis

    val date = runCatching {
        SimpleDateFormat(DATE_FORMAT, Locale.getDefault()).parse(this)
    }.getOrNull()

    val targetCalendar = Calendar.getInstance().apply {
        // An unparsable or null string falls back to the epoch, so the target lands on the epoch
        // day and compares as long past.
        timeInMillis = date?.time ?: 0L
        set(Calendar.HOUR_OF_DAY, hour)
    }.timeInMillis
    return targetCalendar >= currentCalendar
}

fun String?.isToday(): Boolean {
    if (TextUtil.isEmpty(this)) return false
    val calendar = Calendar.getInstance().apply {
        timeInMillis = ConfigService
            .getInstance().serverConfig.serverTime * 1000
        set(Calendar.HOUR_OF_DAY, 0)
        set(Calendar.MINUTE, 0)
        set(Calendar.SECOND, 0)
        set(Calendar.MILLISECOND, 0)
    }

    val date = runCatching {
        SimpleDateFormat(DATE_FORMAT, Locale.getDefault()).parse(this)
    }.getOrNull()

    // Both sides are local midnights, so an exact millisecond match means the same calendar day; a
    // null date never matches.
    return date?.time == calendar.timeInMillis
}

fun String?.isTomorrow(): Boolean {
    if (TextUtil.isEmpty(this)) return false
    val calendar = Calendar.getInstance().apply {
        timeInMillis = ConfigService
            .getInstance().serverConfig.serverTime * 1000 + 24 * 60 * 60 * 1000
        set(Calendar.HOUR_OF_DAY, 0)
        set(Calendar.MINUTE, 0)
        set(Calendar.SECOND, 0)
        set(Calendar.MILLISECOND, 0)
    }

    val date = runCatching {
        SimpleDateFormat(DATE_FORMAT, Locale.getDefault()).parse(this)
    }.getOrNull()

    return date?.time == calendar.timeInMillis
}

fun String?.toDisplayDate(): String {
    if (TextUtil.isEmpty(this)) {
        return ""
    }

    val localDate = runCatching {
        SimpleDateFormat(DATE_FORMAT, Locale.getDefault()).parse(this)
    }.getOrNull() ?: return ""

    val calendar = Calendar.getInstance().apply {
        timeInMillis = localDate.time
    }

    return String.format(
        Locale.getDefault(),
        ResourcesUtils.getString(R.string.hh_home_date_template),
        calendar.get(Calendar.MONTH) + 1,
        calendar.get(Calendar.DAY_OF_MONTH),
    )
}
