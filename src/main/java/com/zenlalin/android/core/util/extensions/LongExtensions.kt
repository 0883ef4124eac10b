/*
 * Turns epoch-millisecond timestamps into display, API and file-name strings and into Calendars,
 * and also formats elapsed minutes and byte sizes. Most formatters use the device's default locale
 * and time zone. toApiTimeFormat fixes both to Locale.US and UTC. parseToDisplayTime picks a
 * format by comparing the timestamp's calendar day with today and yesterday.
 */
package com.zenlalin.android.core.util.extensions

import android.content.Context
import com.zenlalin.android.common.ui.R
import com.zenlalin.android.core.data.common.DateFormatConstants
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale
import java.util.TimeZone
import java.util.concurrent.TimeUnit
import timber.log.Timber

/**
 * Format long value as date/time to String. Receiver holds value in milliseconds.
 */
fun Long.formatTime(format: String): String = this.formatTime(SimpleDateFormat(format, Locale.getDefault()).apply {
    timeZone = TimeZone.getDefault()
})

/**
 * The formatter's own time zone decides the printed wall time. The Calendar only carries the
 * instant.
 */
fun Long.formatTime(format: SimpleDateFormat): String = Calendar.getInstance().apply {
    timeInMillis = this@formatTime
}.let {
    format.format(it.time)
}

fun Long.toDayMonthYear(): String =
        SimpleDateFormat("dd.MM. yyyy", Locale.getDefault()).format(Date(this))

fun Long.toDayMonth(): String =
        SimpleDateFormat("dd.MM.", Locale.getDefault()).format(Date(this))

fun Long.toDayMonthTime(): String =
        SimpleDateFormat("dd.MM. HH:mm", Locale.getDefault()).format(Date(this))

fun Long.getYear(): Int {
    val calendar: Calendar = Calendar.getInstance()
    calendar.timeInMillis = this
    return calendar.get(Calendar.YEAR)
}

fun Long.toApiTimeFormat(): String {
    val calendar: Calendar = Calendar.getInstance()
    calendar.timeInMillis = this

    // Example: 0L gives "1970-01-01T00:00:00.000" on any device, with no zone suffix. Locale.US
    // keeps the digits ASCII.
    return SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS", Locale.US).apply { timeZone = TimeZone.getTimeZone("UTC") }.format(calendar.time).also {
        if (it.contains("%")) Timber.i("String malformation occured")
    }
}

fun Long.toUnderLinePresentableFormat(): String {
    val calendar: Calendar = Calendar.getInstance()
    calendar.timeInMillis = this

    // Example: a local time of 14:05:09 on 3 March 2024 gives "2024_03_03_14_05_09", which sorts
    // in time order.
    return SimpleDateFormat("yyyy_MM_dd_HH_mm_ss", Locale.getDefault()).apply { timeZone = TimeZone.getDefault() }.format(calendar.time).also {
        if (it.contains("%")) Timber.i("String malformation occured")
    }
}

fun Long.toCalendar(): Calendar {
    val calendar: Calendar = Calendar.getInstance()
    calendar.timeInMillis = this
    return calendar
}

/**
 * The checks run in order: null returns null, timeOnly skips the day checks, then today, then
 * yesterday, and anything else gets the year format.
 */
fun Long?.parseToDisplayTime(context: Context, timeOnly: Boolean = false): String? {
    val now: Calendar = Calendar.getInstance()
    return if (this == null) {
        null
    } else if (timeOnly) {
        this.formatTime("HH:mm")
    } else if (this.isToday(now)) {
        this.formatTime(DateFormatConstants.FORMAT_TODAY)
    } else if (this.isYesterday(now)) {
        context.getString(R.string.conversation_list_yesterday) + " " + this.formatTime(DateFormatConstants.FORMAT_TODAY)
    } else {
        this.formatTime(DateFormatConstants.FORMAT_YEAR)
    }
}

/**
 * Comparing year together with day-of-year in the default zone means the same day in a different
 * year is not treated as today.
 */
private fun Long.isToday(now: Calendar): Boolean {
    val diaryCal = Calendar.getInstance().also { it.timeInMillis = this }
    return diaryCal.get(Calendar.YEAR) == now.get(Calendar.YEAR) &&
            diaryCal.get(Calendar.DAY_OF_YEAR) == now.get(Calendar.DAY_OF_YEAR)
}

private fun Long.isYesterday(now: Calendar): Boolean {
    val diaryCal = Calendar.getInstance().also { it.timeInMillis = this }
    // Cloning leaves the caller's now untouched. add rolls over the year, so on 1 January,
    // yesterday is 31 December of the previous year.
    val yesterday = (now.clone() as Calendar).apply { add(Calendar.DAY_OF_YEAR, -1) }
    return diaryCal.get(Calendar.YEAR) == yesterday.get(Calendar.YEAR) &&
            diaryCal.get(Calendar.DAY_OF_YEAR) == yesterday.get(Calendar.DAY_OF_YEAR)
}

/**
 * Truncates toward zero, so 119,999 ms ago gives 1. Future timestamps give negative values.
 */
fun Long.parseToMinuteAgo() = TimeUnit.MILLISECONDS.toMinutes(System.currentTimeMillis() - this).toInt()
fun Int.parseToMinuteAgoText(context: Context): String {
    if (this == 0) return context.getString(R.string.general_now)
    return "$this " + context.getString(R.string.general_time_min)
}

/**
 * Example: 90 gives "1" plus the hours text. 1440 still falls in the hours branch and gives 24.
 * 1441 gives 1 day.
 */
fun Int.parseToTimeAgoText(context: Context): String {
    if (this == 0) {
        return context.getString(R.string.general_now)
    } else if (this in 1..59) {
        return "$this " + context.getString(R.string.general_time_min)
    } else if (this in 60..1440) {
        return "${this / 60} " + context.getString(R.string.general_time_hours)
    } else {
        return "${this / 1440} " + context.getString(R.string.general_time_days)
    }
}


/**
 * Uses binary megabytes: 1,048,576 bytes gives 1.0.
 */
fun Long.bytesToMb(): Double = this / (1024.0 * 1024.0)
