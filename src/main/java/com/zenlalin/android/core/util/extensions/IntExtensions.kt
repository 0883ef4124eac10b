package com.zenlalin.android.core.util.extensions

import java.text.NumberFormat
import kotlin.math.log
import kotlin.math.pow

fun Int?.prettyRoundingFormat(): String {

    if (this == null) {
        return "0"
    }

    // Values below 10000, including negatives, are printed as is.
    if (this < 10000) return "$this"

    // For example, 12345 gives exp 1 and "12.3k", and 2500000 gives exp 2 and "2.5M". The decimal
    // separator follows the default locale.
    val exp = (log(this.toDouble(), 1000.0)).toInt()
    return String.format("%.1f%c", this / 1000.0.pow(exp.toDouble()), "kMGTPE"[exp - 1])
}

fun Int?.prettyFormat(): String = NumberFormat.getInstance().format(this ?: 0)

/**
 * Turns RGB integer color into a string hex format.
 */
fun Int.toHexColor() = String.format("#%06X", 0xFFFFFF and this).lowercase()

/**
 * Splits seconds into hours, minutes and seconds. Zero hours or minutes are returned as null.
 */
fun Int.toHoursMinutesFromSeconds(): Triple<Int?, Int?, Int> {
    // For example, 3725 seconds gives 1 hour, a remainder of 125, 2 minutes and 5 seconds.
    val hours = this / 3600
    val remainder = this - hours * 3600
    val minutes = if (remainder > 0) remainder / 60 else 0
    val seconds = remainder - minutes * 60
    return Triple(if (hours == 0) null else hours, if (minutes != 0) minutes else null, seconds)
}

fun Int.toHoursMinuteSecondsPrettyFormat(): String {
    // 3725 formats as "1h 2min", 120 as "2min", and 0 as "0s".
    val (hours, minutes, seconds) = toHoursMinutesFromSeconds()
    val parts = mutableListOf<String>()
    if (hours != null) {
        parts.add("${hours}h")
    }
    if (minutes != null) {
        parts.add("${minutes}min")
    }
    // Seconds are shown only when there are no hours
    if (hours == null && (seconds != 0 || parts.isEmpty())) {
        parts.add("${seconds}s")
    }
    return parts.joinToString(" ")
}
