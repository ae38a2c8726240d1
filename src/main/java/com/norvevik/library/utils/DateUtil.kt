/*
 * Reads the current date parts from a fresh Calendar on every call, formats and parses timestamps,
 * and turns a timestamp in seconds into a relative Chinese label. Timestamps come in two units:
 * friendlyTime2 and longToCalendar take seconds, while longToString and
 * getDescriptionTimeFromTimestamp02 take milliseconds. Formatting and parsing use the device's
 * default locale and time zone.
 */
package com.norvevik.library.utils

import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale

/**
 * Date helpers. The current-date parts exist both as properties and as get-functions, because
 * callers use both forms; the properties get other JVM names.
 */
object DateUtil {

    /** Current year. */
    @JvmStatic
    fun getYear(): Int = Calendar.getInstance().get(Calendar.YEAR)

    /** Current month, 1-based. */
    @JvmStatic
    fun getMonth(): Int = Calendar.getInstance().get(Calendar.MONTH) + 1

    /** Current month, 0-based. */
    @JvmStatic
    fun getMonth2(): Int = Calendar.getInstance().get(Calendar.MONTH)

    /** Current day of the month. */
    @JvmStatic
    fun getCurrentMonthDay(): Int = Calendar.getInstance().get(Calendar.DAY_OF_MONTH)

    val year: Int
        @JvmName("yearValue") get() = getYear()

    val month: Int
        @JvmName("monthValue") get() = getMonth()

    val month2: Int
        @JvmName("month2Value") get() = getMonth2()

    val currentMonthDay: Int
        @JvmName("currentMonthDayValue") get() = getCurrentMonthDay()

    /** "刚刚" / "n分钟前" / "n小时前" / "n天前", or the date, for a timestamp in seconds. */
    @JvmStatic
    fun friendlyTime2(ts: String?): String {
        // Null, blank or non-numeric input gives an empty string.
        val seconds = ts?.trim()?.toLongOrNull() ?: return ""
        val diff = System.currentTimeMillis() / 1000 - seconds
        // The buckets use integer division, so a diff of 150 seconds gives 150 / 60 = 2, "2分钟前". A
        // timestamp in the future gives a negative diff and lands in "刚刚".
        return when {
            diff < 60 -> "刚刚"
            diff < 60 * 60 -> "${diff / 60}分钟前"
            diff < 24 * 60 * 60 -> "${diff / 3600}小时前"
            diff < 7 * 24 * 60 * 60 -> "${diff / 86400}天前"
            else -> longToString(seconds * 1000, "yyyy-MM-dd")
        }
    }

    @JvmStatic
    fun longToString(ms: Long, pattern: String): String =
        SimpleDateFormat(pattern, Locale.getDefault()).format(Date(ms))

    /** Calendar of a timestamp in seconds. */
    @JvmStatic
    fun longToCalendar(seconds: Long): Calendar {
        val cal = Calendar.getInstance()
        // Multiplying by 1000 converts the seconds to the milliseconds that Calendar expects.
        cal.timeInMillis = seconds * 1000
        return cal
    }

    /** Calendar of the given fields; month is 0-based as in java.util.Calendar. */
    @JvmStatic
    fun getCalendar(year: Int, month: Int, day: Int, hour: Int, minute: Int, second: Int): Calendar {
        val cal = Calendar.getInstance()
        cal.set(year, month, day, hour, minute, second)
        // Calendar.set leaves the milliseconds of the current time in place, so they are cleared
        // to make equal fields give equal calendars.
        cal.set(Calendar.MILLISECOND, 0)
        return cal
    }

    @JvmStatic
    fun sameDay(a: Calendar?, b: Calendar?): Boolean {
        if (a == null || b == null) return false
        // Each calendar's own year and day-of-year fields are compared, so calendars in different
        // time zones are judged by their own local dates.
        return a.get(Calendar.YEAR) == b.get(Calendar.YEAR) &&
            a.get(Calendar.DAY_OF_YEAR) == b.get(Calendar.DAY_OF_YEAR)
    }

    /** Seconds elapsed since a timestamp in milliseconds. */
    @JvmStatic
    fun getDescriptionTimeFromTimestamp02(ms: Long): Long = (System.currentTimeMillis() - ms) / 1000

    /** Parses "yyyy-M-d HH:mm:ss"; null when it does not parse. */
    @JvmStatic
    fun parseDateTime(s: String?): Date? {
        if (s == null) return null
        return try {
            // The single-letter M and d accept a month or day written as 3 or as 03.
            SimpleDateFormat("yyyy-M-d HH:mm:ss", Locale.getDefault()).parse(s)
        } catch (e: ParseException) {
            null
        }
    }

    /** "yyyy-MM-dd HH:mm:ss" of a date. */
    @JvmStatic
    fun getTime(date: Date?): String =
        SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault()).format(date ?: Date())
}
