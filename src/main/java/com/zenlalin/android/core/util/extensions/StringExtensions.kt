package com.zenlalin.android.core.util.extensions

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.util.Base64
import android.util.Patterns
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale
import java.util.TimeZone

private const val API_TIME_FORMAT = "yyyy-MM-dd'T'HH:mm:ss.SSS"

/**
 * Millis of an API time (UTC, the format toApiTimeFormat writes, zone suffix ignored), or null
 * when the text does not parse.
 */
fun String?.fromApiTimeFormat(pattern: String = API_TIME_FORMAT): Long? {
    if (this == null) return null
    return try {
        SimpleDateFormat(pattern, Locale.US).apply { timeZone = TimeZone.getTimeZone("UTC") }.parse(this)?.time
    } catch (e: Exception) {
        null
    }
}

fun fromApiTimeFormat(date: String?): Long? = date.fromApiTimeFormat()

/**
 * True when first is earlier than or equal to second; a time that does not parse gives false.
 */
fun isDateBefore(first: String?, second: String?): Boolean {
    val firstMillis = first.fromApiTimeFormat() ?: return false
    val secondMillis = second.fromApiTimeFormat() ?: return false
    return firstMillis <= secondMillis
}

/**
 * Year of a "yyyy-MM-dd" date.
 */
fun String.getCurrentYear(): Int =
    Calendar.getInstance(TimeZone.getTimeZone("UTC")).apply { timeInMillis = this@getCurrentYear.fromApiTimeFormat("yyyy-MM-dd") ?: 0L }.get(Calendar.YEAR)

/**
 * "d. M. yyyy - d. M. yyyy" from two "yyyy-MM-dd" dates.
 */
fun presentableDateRange(dates: Pair<String, String>): String = dates.presentableDateRange("yyyy-MM-dd", true)

fun Pair<String, String>.presentableDateRange(pattern: String, withYear: Boolean): String {
    val outFormat = if (withYear) "d. M. yyyy" else "d. M."
    val from = first.fromApiTimeFormat(pattern)?.formatTime(outFormat) ?: first
    val to = second.fromApiTimeFormat(pattern)?.formatTime(outFormat) ?: second
    return "$from - $to"
}

fun String?.fromBase64ToBitmap(): Bitmap? {
    if (this == null) return null
    val bytes = Base64.decode(this, Base64.DEFAULT)
    return BitmapFactory.decodeByteArray(bytes, 0, bytes.size)
}

/**
 * Upper-case extension of a file name, e.g. "PDF"; empty when the name has none.
 */
fun String?.getFileType(): String = this?.substringAfterLast('.', "")?.uppercase(Locale.getDefault()).orEmpty()

fun String.hasWhiteSpace(): Boolean = any { it.isWhitespace() }

fun String.isNumbersOnly(): Boolean = isNotEmpty() && all { it.isDigit() }

fun String?.isValidEmail(): Boolean = !isNullOrBlank() && Patterns.EMAIL_ADDRESS.matcher(this).matches()

/**
 * With allowWithoutScheme a bare address like "example.com/page" passes too.
 */
fun String.isUrlValid(allowWithoutScheme: Boolean): Boolean {
    val url = if (allowWithoutScheme && !contains("://")) "https://$this" else this
    return Patterns.WEB_URL.matcher(url).matches()
}

fun String.startWithIgnoreCases(prefix: String): Boolean = startsWith(prefix, ignoreCase = true)

/**
 * The name without characters that cannot stand in an avatar's initials, trimmed.
 */
fun String.stripForAvatar(): String = filter { it.isLetterOrDigit() || it.isWhitespace() }.trim()

fun String.splitAtIndex(index: Int): Pair<String, String> =
    take(index.coerceIn(0, length)) to drop(index.coerceIn(0, length))

/**
 * A stable "#rrggbb" colour derived from the text.
 */
fun String.toColor(): String = hashCode().toHexColor()

/**
 * The emoji a text ends with: its last word, after the last space (the whole text without one).
 */
fun String.getEmojiAsLastBeforeSpace(): String = substringAfterLast(' ')
