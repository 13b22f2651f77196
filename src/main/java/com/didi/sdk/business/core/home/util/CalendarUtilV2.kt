/*
 * Adds one event with one alert reminder to the device calendar through the CalendarContract
 * provider, and tracks each outcome as a result code. checkData validates the input and calls init
 * so the preference store exists. addCalendarEvent then finds or creates the app's own local
 * calendar, inserts the event into it and attaches the reminder. The calendar id is kept in
 * private shared preferences and written whenever a calendar is found or created. Any exception
 * thrown on this path, such as a provider refusal, is caught in checkData and tracked as result
 * 99.
 */
package com.didi.sdk.business.core.home.util

import android.content.ContentUris
import android.content.ContentValues
import android.content.Context
import android.content.SharedPreferences
import android.graphics.Color
import android.net.Uri
import android.provider.CalendarContract
import com.didi.sdk.business.api.LogService
import com.didi.sdk.business.api.TrackService
import org.json.JSONObject
import java.util.Calendar
import java.util.TimeZone

/**
 * 日历账户与日历提醒
 */
object CalendarUtilV2 {
    /*******************提醒新增到日历相关*********************/

    private const val PREFERENCE_NAME = "hh_calendar_v2"
    /**
     * Preference key under which the id of the found or created calendar is stored.
     */
    private const val CALENDAR_ACCOUNT_ID = "hh_calendar_account_id_v2"

    // 日历账户名称
    private const val CALENDARS_ACCOUNT_NAME = "运营活动2"

    // 日历显示名称
    private const val CALENDAR_DISPLAY_NAME = "运营活动2"

    // 日历账户类型
    private const val CALENDARS_ACCOUNT_TYPE = "hh_task_list_v2"

    /**
     * Internal NAME column of the created calendar, separate from its display name and account
     * name.
     */
    private const val CALENDARS_NAME = "hh_task_v2"

    private val calendarUri: Uri = CalendarContract.Calendars.CONTENT_URI
    private val eventUri: Uri = CalendarContract.Events.CONTENT_URI
    private val reminderUri: Uri = CalendarContract.Reminders.CONTENT_URI
    /**
     * Set by init; any read or write before init throws UninitializedPropertyAccessException,
     * which is why checkData calls init before any calendar work.
     */
    private lateinit var sPrefs: SharedPreferences

    fun init(context: Context) {
        sPrefs = context.getSharedPreferences(PREFERENCE_NAME, Context.MODE_PRIVATE)

    }

    private fun getCalendarId(): Long {
        // Returns -1 when no id has been stored yet, the same value used elsewhere for "no
        // calendar".
        return sPrefs.getLong(CALENDAR_ACCOUNT_ID, -1L)
    }

    private fun setCalendarId(accountId: Long) {
        sPrefs.edit().putLong(CALENDAR_ACCOUNT_ID, accountId).apply()
    }

    // id of the app's calendar on the device, else the id of a newly added calendar account; -1 on failure
    private fun checkAndAddCalendarAccount(context: Context): Long {
        // The calendar is looked up on the device each time, so one the user deleted is not reused.
        // A new calendar is inserted only when none is found.
        var calendarId = checkCalendarAccount(context)

        if (calendarId < 0) {
            calendarId = addCalendarAccount(context)

            // Any negative id from the insert becomes -1, so callers only need to test for a
            // negative value.
            calendarId = if (calendarId < 0) {
                -1
            } else {
                calendarId
            }
        }

        return calendarId
    }

    // looks up the calendar with the app's account name and stores its id; -1 if none
    private fun checkCalendarAccount(context: Context): Long {

        // Scans every calendar on the device. The first one whose account name matches wins, and
        // its id is stored. Its account type is the local one that addCalendarAccount stores.
        context.contentResolver.query(CalendarContract.Calendars.CONTENT_URI, null, null, null, null)
            ?.use { cursor ->

                val count: Int = cursor.count
                if (count > 0) {
                    for (i in 0 until count) {
                        // Rows are visited with moveToFirst and then moveToNext. With a null
                        // projection every Calendars column is present, so getColumnIndex finds
                        // ACCOUNT_NAME and _ID.
                        if (i == 0) {
                            cursor.moveToFirst()
                        } else {
                            cursor.moveToNext()
                        }
                        val accountName: String? =
                            cursor.getString(cursor.getColumnIndex(CalendarContract.Calendars.ACCOUNT_NAME))

                        // Only the account name is compared, so a calendar of any account type
                        // with this name matches.
                        if (accountName == CALENDARS_ACCOUNT_NAME) {
                            val id = cursor.getLong(cursor.getColumnIndex(CalendarContract.Calendars._ID))
                            setCalendarId(id)
                            return id

                        }

                    }
                }
            }

        return -1
    }

    /**
     * Creates a visible, owner-access calendar in the device's default time zone and stores its
     * id; returns -1 when the provider gives back no URI.
     */
    private fun addCalendarAccount(context: Context): Long {
        val timeZone = TimeZone.getDefault()
        val value = ContentValues().apply {
            put(CalendarContract.Calendars.NAME, CALENDARS_NAME)
            put(CalendarContract.Calendars.ACCOUNT_NAME, CALENDARS_ACCOUNT_NAME)
            put(CalendarContract.Calendars.ACCOUNT_TYPE, CALENDARS_ACCOUNT_TYPE)
            put(CalendarContract.Calendars.CALENDAR_DISPLAY_NAME, CALENDAR_DISPLAY_NAME)
            put(CalendarContract.Calendars.VISIBLE, 1)
            put(CalendarContract.Calendars.CALENDAR_COLOR, Color.BLACK)
            put(CalendarContract.Calendars.CALENDAR_ACCESS_LEVEL, CalendarContract.Calendars.CAL_ACCESS_OWNER)
            put(CalendarContract.Calendars.SYNC_EVENTS, 1)
            put(CalendarContract.Calendars.CALENDAR_TIME_ZONE, timeZone.id)
            put(CalendarContract.Calendars.OWNER_ACCOUNT, CALENDARS_ACCOUNT_NAME)
            put(CalendarContract.Calendars.CAN_ORGANIZER_RESPOND, 0)
            put(CalendarContract.Calendars.ACCOUNT_NAME, CALENDARS_ACCOUNT_NAME)
            // ContentValues keeps the last value put for a key, so these replace the earlier
            // ACCOUNT_NAME and ACCOUNT_TYPE entries and the row is stored with the local account
            // type.
            put(CalendarContract.Calendars.ACCOUNT_TYPE, CalendarContract.ACCOUNT_TYPE_LOCAL)
        }

        // The provider accepts Calendars inserts only from a sync adapter, which needs the caller
        // flag together with the account name and type as query parameters.
        val uri = calendarUri.buildUpon()
            .appendQueryParameter(CalendarContract.CALLER_IS_SYNCADAPTER, "true")
            .appendQueryParameter(CalendarContract.Calendars.ACCOUNT_NAME, CALENDARS_ACCOUNT_NAME)
            .appendQueryParameter(CalendarContract.Calendars.ACCOUNT_TYPE, CALENDARS_ACCOUNT_TYPE)
            .build()

        // parseId reads the trailing numeric segment of the returned URI as the new row id.
        val result = context.contentResolver.insert(uri, value) ?: return -1

        val id = ContentUris.parseId(result)
        setCalendarId(id)
        return id
    }

    /**
     * Every outcome is tracked under one event name: 3 for a missing context or bad arguments, 4
     * for no calendar, 5 for a failed event insert, 0 for an added event, 7 for a failed reminder
     * insert, 99 for a thrown exception with its message.
     */
    fun checkData(context: Context?, title: String, description: String, startTime: Long, endTime: Long, previousMinutes: Int) {

        try {
            if (context == null) {
                TrackService.getInstance().trackEvent("hh_add_calendar_event_result_v2_bt", mapOf("result" to 3))
                return
            }

            //校验参数
            if (title.contentIllegal() || startTime <= 0 || endTime <= 0 || endTime < startTime) {
                TrackService.getInstance().trackEvent("hh_add_calendar_event_result_v2_bt", mapOf("result" to 3))
                return
            }

            // Must come before addCalendarEvent, because the calendar lookup writes the id through
            // sPrefs.
            CalendarUtilV2.init(context)
            addCalendarEvent(context, title, description, startTime, endTime, previousMinutes)
        } catch (e: Exception) {
            TrackService.getInstance()
                .trackEvent("hh_add_calendar_event_result_v2_bt", mapOf("result" to 99, "description" to e.localizedMessage))
        }
    }

    private fun addCalendarEvent(context: Context, title: String, description: String, startTime: Long, endTime: Long, previousMinutes: Int) {
        val calendarId = checkAndAddCalendarAccount(context)
        val callBackObject = JSONObject()

        //判断有无日历账户
        if (calendarId < 0) {
            callBackObject.put("code", 4)
            TrackService.getInstance()
                .trackEvent("hh_add_calendar_event_result_v2_bt", mapOf("result" to 4))
            return
        }

        // The values pass through Calendar unchanged, so mStartMillis equals startTime and
        // mEndMillis equals endTime.
        val calSuc = Calendar.getInstance().apply {
            timeInMillis = startTime
        }
        val mStartTime = calSuc.time
        val mStartMillis = mStartTime.time
        calSuc.timeInMillis = endTime
        val mEndTime = calSuc.time
        val mEndMillis = mEndTime.time
        val event = ContentValues().apply {
            put(CalendarContract.Events.TITLE, title)
            put(CalendarContract.Events.DESCRIPTION, description)
            put(CalendarContract.Events.CALENDAR_ID, calendarId)
            put(CalendarContract.Events.STATUS, CalendarContract.Events.STATUS_CONFIRMED)
            put(CalendarContract.Events.HAS_EXTENDED_PROPERTIES, true)
            put(CalendarContract.Events.DTSTART, mStartMillis)
            put(CalendarContract.Events.DTEND, mEndMillis)
            // The provider requires a time zone for timed events, and the device default is used.
            put(CalendarContract.Events.EVENT_TIMEZONE, TimeZone.getDefault().id)
        }

        val newEvent = context.contentResolver?.insert(eventUri, event)

        // A null URI and a non-positive id both count as a failed insert. The id is logged only
        // when a URI came back.
        if (newEvent == null || ContentUris.parseId(newEvent) <= 0) {
            LogService.getInstance().log(" CalendarUtils  addCalendarEvent fail")
            if (newEvent != null) {
                LogService.getInstance().log(" CalendarUtils newEvent id is ${ContentUris.parseId(newEvent)}")
            }
            callBackObject.put("code", 5)
            TrackService.getInstance()
                .trackEvent("hh_add_calendar_event_result_v2_bt", mapOf("result" to 5))
            return
        }
        // Result 0 is tracked before the reminder is added, so a failed reminder yields both 0 and
        // 7 for the same call.
        callBackObject.put("code", 0)
        TrackService.getInstance()
            .trackEvent("hh_add_calendar_event_result_v2_bt", mapOf("result" to 0) )
        val reminder = ContentValues().apply {
            put(CalendarContract.Reminders.EVENT_ID, ContentUris.parseId(newEvent))
            // The alert fires this many minutes before DTSTART; for example, 15 alerts a quarter
            // hour ahead of startTime.
            put(CalendarContract.Reminders.MINUTES, previousMinutes)
            put(CalendarContract.Reminders.METHOD, CalendarContract.Reminders.METHOD_ALERT)
        }

        if (context.contentResolver?.insert(reminderUri, reminder) == null) {
            LogService.getInstance().log(" CalendarUtils  addCalendarEvent fail")
            TrackService.getInstance()
                .trackEvent("hh_add_calendar_event_result_v2_bt", mapOf("result" to 7))
        }
    }

    /** An event with its reminder, minutes before the start. */
    data class CalendarEvent(
        val title: String,
        val description: String,
        val startTime: Long,
        val endTime: Long,
        val previousMinutes: Int
    )
}
