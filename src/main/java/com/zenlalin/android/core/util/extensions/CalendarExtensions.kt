package com.zenlalin.android.core.util.extensions

import java.util.Calendar

/**
 * Mutates and returns the receiver instead of a copy.
 */
fun Calendar.startOfDay(): Calendar {
    this.set(Calendar.HOUR_OF_DAY, 0)
    this.set(Calendar.MINUTE, 0)
    this.set(Calendar.SECOND, 0)
    this.set(Calendar.MILLISECOND, 0)
    return this
}

fun Calendar.endOfDay(): Calendar {
    this.set(Calendar.HOUR_OF_DAY, 23)
    this.set(Calendar.MINUTE, 59)
    this.set(Calendar.SECOND, 59)
    this.set(Calendar.MILLISECOND, 999)
    return this
}

/**
 * @param dateString date in API time format
 * @return Calendar with [dateString] as value, falling back to the current time
 */
fun Calendar.fromDateString(dateString: String): Calendar {
    // A string that cannot be parsed silently becomes the current time.
    timeInMillis = dateString.fromApiTimeFormat() ?: System.currentTimeMillis()
    return this
}

fun Calendar.fromMillis(millis: Long): Calendar = this.also {
    this.timeInMillis = millis
}

/**
 * Compares calendar days only. Both this and the argument are reset to midnight in place, so the
 * caller's calendar is changed too.
 */
fun Calendar.afterYearMonthDay(calendar: Calendar): Boolean {
    val thisDay = this.startOfDay().time
    val otherDay = calendar.startOfDay().time

    return thisDay.after(otherDay)
}
