/*
 * Checks that a calendar notice becomes a local calendar event with one reminder. It also checks
 * that bad input, a refused calendar insert and a missing permission are each tracked with their
 * own result code. CalendarProvider is registered under the calendar authority and stores every
 * inserted row per table, so the tests read back exactly what CalendarUtilV2 wrote. Both calendar
 * permissions are granted before each test, and one test denies write to reach the permission
 * failure.
 */
package com.didi.sdk.business.core.home.util

import android.Manifest
import android.content.ContentProvider
import android.content.ContentUris
import android.content.ContentValues
import android.content.pm.PackageManager
import android.database.Cursor
import android.database.MatrixCursor
import android.net.Uri
import android.provider.CalendarContract
import com.didi.sdk.business.core.home.api.model.CalendarNoticeInfo
import com.didichuxing.omega.sdk.init.OmegaSDK
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.util.TimeZone

@RunWith(RobolectricTestRunner::class)
class CalendarTest {
    /**
     * Stands in for the device's calendar provider: keeps the rows inserted in each table, and refuses
     * an app that does not declare and hold the calendar permissions, as Android's does.
     */
    class CalendarProvider : ContentProvider() {
        /**
         * Rows keyed by the first path segment of the insert uri, such as calendars, events or
         * reminders, kept in insertion order.
         */
        val tables = mutableMapOf<String, MutableList<ContentValues>>()
        /**
         * When set, inserts into calendars return null, so the calendar cannot be created.
         */
        var refuseCalendars = false

        override fun onCreate() = true

        /**
         * Both checks apply: a permission the manifest does not request fails even if it was
         * granted at runtime through the shadow.
         */
        private fun enforce(permission: String) {
            val app = context!!
            val declared = app.packageManager.getPackageInfo(app.packageName, PackageManager.GET_PERMISSIONS).requestedPermissions.orEmpty()
            if (permission !in declared || app.checkCallingOrSelfPermission(permission) != PackageManager.PERMISSION_GRANTED) {
                throw SecurityException("Permission Denial: requires $permission")
            }
        }

        override fun insert(uri: Uri, values: ContentValues?): Uri? {
            enforce(Manifest.permission.WRITE_CALENDAR)
            val table = uri.pathSegments[0]
            if (table == "calendars" && refuseCalendars) return null
            val rows = tables.getOrPut(table) { mutableListOf() }
            // Copies the values, so later changes by the caller cannot alter what the test reads
            // back.
            rows.add(ContentValues(values))
            // The returned id is the row's 1-based position in its table. The first calendar and
            // the first event therefore both get id 1, which the tests assert as CALENDAR_ID and
            // EVENT_ID.
            return ContentUris.withAppendedId(uri.buildUpon().clearQuery().build(), rows.size.toLong())
        }

        override fun query(uri: Uri, projection: Array<out String>?, selection: String?, args: Array<out String>?, sort: String?): Cursor {
            enforce(Manifest.permission.READ_CALENDAR)
            // Returns every stored calendar with an id matching its insert position and its
            // account name, ignoring projection, selection and sort.
            val cursor = MatrixCursor(arrayOf(CalendarContract.Calendars._ID, CalendarContract.Calendars.ACCOUNT_NAME))
            tables["calendars"].orEmpty().forEachIndexed { i, row -> cursor.addRow(arrayOf(i + 1L, row.getAsString(CalendarContract.Calendars.ACCOUNT_NAME))) }
            return cursor
        }

        override fun getType(uri: Uri): String? = null
        override fun delete(uri: Uri, selection: String?, args: Array<out String>?) = 0
        override fun update(uri: Uri, values: ContentValues?, selection: String?, args: Array<out String>?) = 0
    }

    private val app = RuntimeEnvironment.getApplication()
    /**
     * Registers the provider under CalendarContract.AUTHORITY, so resolver calls made by the code
     * under test reach it.
     */
    private val provider = Robolectric.setupContentProvider(CalendarProvider::class.java, CalendarContract.AUTHORITY)

    @Before
    fun grantCalendar() = shadowOf(app).grantPermissions(Manifest.permission.READ_CALENDAR, Manifest.permission.WRITE_CALENDAR)

    /**
     * Reads the result code of the latest calendar-add tracking event. The tests expect 0 for
     * success, 3 for bad arguments, 4 when no calendar can be created and 99 when the permission
     * check fails.
     */
    private fun lastResult() = OmegaSDK.getTrackedEvents().last { it.eventId == "hh_add_calendar_event_result_v2_bt" }.attrs["result"]

    @Test
    fun noticeLandsInTheCalendarWithItsReminder() {
        // Times are in seconds. A start of 7200 and a duration of 1800 give 7,200,000 and
        // 9,000,000 ms. With server time 600, the start is 6600 s, or 110 minutes, away, and that
        // becomes the reminder lead.
        val event = CalendarNoticeInfo("接单活动", "高峰奖励", startTime = 7_200, duration = 1_800, serverTime = 600).toCalendarEvent()!!
        assertEquals(CalendarUtilV2.CalendarEvent("接单活动", "高峰奖励", 7_200_000, 9_000_000, 110), event)
        CalendarUtilV2.checkData(app, event.title, event.description, event.startTime, event.endTime, event.previousMinutes)

        assertEquals(0, lastResult())
        // The first call creates one local calendar, then an event in it and a reminder for that
        // event.
        val calendar = provider.tables["calendars"]!!.single()
        assertEquals(CalendarContract.ACCOUNT_TYPE_LOCAL, calendar.getAsString(CalendarContract.Calendars.ACCOUNT_TYPE))
        val row = provider.tables["events"]!!.single()
        assertEquals("接单活动", row.getAsString(CalendarContract.Events.TITLE))
        assertEquals(1L, row.getAsLong(CalendarContract.Events.CALENDAR_ID))
        assertEquals(1, row.getAsInteger(CalendarContract.Events.STATUS))
        assertEquals(TimeZone.getDefault().id, row.getAsString(CalendarContract.Events.EVENT_TIMEZONE))
        assertEquals(7_200_000L, row.getAsLong(CalendarContract.Events.DTSTART))
        val reminder = provider.tables["reminders"]!!.single()
        assertEquals(110, reminder.getAsInteger(CalendarContract.Reminders.MINUTES))
        assertEquals(1L, reminder.getAsLong(CalendarContract.Reminders.EVENT_ID))

        // A second notice reuses the existing calendar and adds only an event.
        CalendarUtilV2.checkData(app, "第二个", "", 7_200_000, 9_000_000, 5)
        assertEquals(1, provider.tables["calendars"]!!.size)
        assertEquals(2, provider.tables["events"]!!.size)

        // Emptying the table, as if the calendar were deleted, makes the next call create a new
        // one.
        provider.tables["calendars"]!!.clear()
        CalendarUtilV2.checkData(app, "日历已删", "", 7_200_000, 9_000_000, 5)
        assertEquals(1, provider.tables["calendars"]!!.size)
        assertEquals(3, provider.tables["events"]!!.size)
    }

    @Test
    fun badNoticesAndArgumentsAreRefused() {
        // A notice with empty content or a null duration yields no event.
        assertNull(CalendarNoticeInfo("t", "", 1, 1, 1).toCalendarEvent())
        assertNull(CalendarNoticeInfo("t", "c", 1, null, 1).toCalendarEvent())
        // Titles that are empty, "null" or "[]", an end before the start, and a null context are
        // all refused with result 3 before anything is written.
        for (title in listOf("", "null", "[]")) {
            CalendarUtilV2.checkData(app, title, "d", 1_000, 2_000, 5)
            assertEquals(3, lastResult())
        }
        CalendarUtilV2.checkData(app, "t", "d", 2_000, 1_000, 5)
        assertEquals(3, lastResult())
        CalendarUtilV2.checkData(null, "t", "d", 1_000, 2_000, 5)
        assertEquals(3, lastResult())
        assertNull(provider.tables["events"])
    }

    @Test
    fun calendarRefusalsAreTracked() {
        provider.refuseCalendars = true
        CalendarUtilV2.checkData(app, "t", "d", 1_000, 2_000, 5)
        assertEquals(4, lastResult())
        shadowOf(app).denyPermissions(Manifest.permission.WRITE_CALENDAR)
        CalendarUtilV2.checkData(app, "t", "d", 1_000, 2_000, 5)
        assertEquals(99, lastResult())
        assertNull(provider.tables["events"])
    }
}
