package com.pelvavex.mini.helper.utils

import android.content.ContentValues
import android.content.Context
import android.provider.CalendarContract
import java.util.TimeZone

/** Writes reminders into the device's calendar (needs READ_CALENDAR and WRITE_CALENDAR). */
object CalendarHelper {
    /** Adds an event at [startTime] (ms) reminding [remindMinutes] before; false when there is no calendar or the write fails. */
    fun addCalendarEvent(context: Context, title: String, description: String, startTime: Long, remindMinutes: Int): Boolean {
        val resolver = context.contentResolver
        val calendarId = resolver.query(CalendarContract.Calendars.CONTENT_URI, arrayOf(CalendarContract.Calendars._ID), null, null, null)
            ?.use { if (it.moveToFirst()) it.getLong(0) else null } ?: return false
        val event = ContentValues().apply {
            put(CalendarContract.Events.CALENDAR_ID, calendarId)
            put(CalendarContract.Events.TITLE, title)
            put(CalendarContract.Events.DESCRIPTION, description)
            put(CalendarContract.Events.DTSTART, startTime)
            put(CalendarContract.Events.DTEND, startTime + 3600000L)
            put(CalendarContract.Events.HAS_ALARM, 1)
            put(CalendarContract.Events.EVENT_TIMEZONE, TimeZone.getDefault().id)
        }
        val uri = resolver.insert(CalendarContract.Events.CONTENT_URI, event) ?: return false
        val reminder = ContentValues().apply {
            put(CalendarContract.Reminders.EVENT_ID, uri.lastPathSegment!!.toLong())
            put(CalendarContract.Reminders.MINUTES, remindMinutes)
            put(CalendarContract.Reminders.METHOD, CalendarContract.Reminders.METHOD_ALERT)
        }
        return resolver.insert(CalendarContract.Reminders.CONTENT_URI, reminder) != null
    }

    /** Deletes the events whose description is [description]. */
    fun deleteEventsByDescription(context: Context, description: String) {
        context.contentResolver.delete(CalendarContract.Events.CONTENT_URI, CalendarContract.Events.DESCRIPTION + " = ?", arrayOf(description))
    }
}
