/*
 * Turns epoch-millisecond Long values into text using the device's default locale and time zone:
 * fixed date patterns, a local API timestamp, an underscore-only form and relative labels.
 * parseToDisplayTime picks a pattern by comparing the value's calendar day with one snapshot of
 * the current time, passed to the private isToday and isYesterday checks. The String-pattern
 * overload and the dedicated formatters build a new SimpleDateFormat on each call.
 */
package cz.evlera.zenlalin.android.util.extensions

import android.content.Context
import cz.evlera.zenlalin.android.R
import com.zenlalin.android.core.data.common.DateFormatConstants
import timber.log.Timber
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale
import java.util.TimeZone
import java.util.concurrent.TimeUnit

/**
 * Builds a new formatter for each call, so callers never share one, then delegates to the
 * SimpleDateFormat overload.
 */
fun Long.formatTime(format: String): String =
    formatTime(SimpleDateFormat(
        format, Locale.getDefault()
    ).apply {
        timeZone = TimeZone.getDefault()
    })



/**
 * The formatter, including its time zone, belongs to the caller; SimpleDateFormat is not
 * thread-safe, so one instance must not be used from several threads at once.
 */
fun Long.formatTime(format: SimpleDateFormat): String {
    val calendar = Calendar.getInstance().apply {
        timeInMillis = this@formatTime
    }
    return format.format(calendar.time)
}

fun Long.toDayMonthYear(): String {
    // With no zone set here, the default applies; for example, 0L gives "01.01. 1970" when the
    // device zone is UTC.
    val format = SimpleDateFormat("dd.MM. yyyy", Locale.getDefault())
    return format.format(Date(this))
}

fun Long.toApiTimeFormat(): String {
    val calendar = Calendar.getInstance().apply {
        timeInMillis = this@toApiTimeFormat
    }

    // The output has no zone suffix, so it is local wall-clock time; for example, 0L in UTC gives
    // "1970-01-01T00:00:00.000".
    val timeStampFormat =
        SimpleDateFormat(
            "yyyy-MM-dd'T'HH:mm:ss.SSS", Locale.getDefault()
        )

    timeStampFormat.timeZone = TimeZone.getDefault()

    val timeStamp = timeStampFormat.format(calendar.time)

    if (timeStamp.contains("%"))
        Timber.i("String malformation occured")


    return timeStamp
}

fun Long.toUnderLinePresentableFormat(): String {
    val calendar = Calendar.getInstance().apply {
        timeInMillis = this@toUnderLinePresentableFormat
    }

    // Uses only digits and underscores, for example "1970_01_01_00_00_00" for 0L in UTC, so it
    // contains no colons or spaces.
    val timeStampFormat =
        SimpleDateFormat(
            "yyyy_MM_dd_HH_mm_ss", Locale.getDefault()
        )

    timeStampFormat.timeZone = TimeZone.getDefault()

    val timeStamp = timeStampFormat.format(calendar.time)

    if (timeStamp.contains("%"))
        Timber.i("String malformation occured")


    return timeStamp
}

fun Long.toCalendar() =
    Calendar.getInstance().apply {
        timeInMillis = this@toCalendar
    }



public fun Long?.parseToDisplayTime(
    context: Context,
    timeOnly: Boolean = false
): String? {
    // One snapshot is shared by both day checks, so they cannot disagree if midnight passes
    // between them.
    val now = Calendar.getInstance()

    // A null receiver returns null before any formatting, and timeOnly takes priority over the day
    // checks.
    if (this == null)
        return null
    else if (timeOnly)
        return this.formatTime("HH:mm")
    else if (isToday(now))
        return this.formatTime(DateFormatConstants.FORMAT_TODAY)
    else if (isYesterday(now))
        return context.getString(R.string.conversation_list_yesterday) + " " + this.formatTime(
            DateFormatConstants.FORMAT_TODAY
        )
    else return this.formatTime(DateFormatConstants.FORMAT_YEAR)
}

private fun Long.isToday(now: Calendar): Boolean {
    val date = Calendar.getInstance().apply {
        timeInMillis = this@isToday
    }
    // Compares the year and day of year rather than elapsed time, so 23:59 and 00:01 on the next
    // day count as different days.
    return date.get(Calendar.YEAR) == now.get(Calendar.YEAR) &&
        date.get(Calendar.DAY_OF_YEAR) == now.get(Calendar.DAY_OF_YEAR)
}

private fun Long.isYesterday(now: Calendar): Boolean {
    val date = Calendar.getInstance().apply {
        timeInMillis = this@isYesterday
    }
    // Works on a clone so the shared now is unchanged; add crosses year boundaries, so on 1
    // January this gives 31 December of the year before.
    val yesterday = (now.clone() as Calendar).apply {
        add(Calendar.DAY_OF_YEAR, -1)
    }
    return date.get(Calendar.YEAR) == yesterday.get(Calendar.YEAR) &&
        date.get(Calendar.DAY_OF_YEAR) == yesterday.get(Calendar.DAY_OF_YEAR)
}

fun Long.parseToMinuteAgo(context: Context): String {
    // toMinutes truncates: 59 999 ms gives 0 and shows the "now" label, while 90 000 ms gives 1. A
    // future timestamp gives a negative count.
    val minute =
        TimeUnit.MILLISECONDS.toMinutes(System.currentTimeMillis() - this).toInt()
    return if (minute == 0) {
        context.getString(R.string.general_now)
    } else
        "$minute ${context.getString(R.string.general_time_min)}"
}
