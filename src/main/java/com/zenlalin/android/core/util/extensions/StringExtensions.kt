package com.zenlalin.android.core.util.extensions

import com.zenlalin.android.core.data.common.DateFormatConstants
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Locale
import java.util.TimeZone

/**
 * True when this text starts with the given prefix, ignoring letter case.
 */
fun String.startWithIgnoreCases(prefix: String): Boolean = startsWith(prefix, ignoreCase = true)

/**
 * Reads a time written in the API format (UTC, as Long.toApiTimeFormat writes it) into epoch
 * milliseconds; null when the text is not in that format.
 */
fun String.fromApiTimeFormat(): Long? = try {
    SimpleDateFormat(DateFormatConstants.API_TIME_FORMAT, Locale.US)
        .apply { timeZone = TimeZone.getTimeZone("UTC") }
        .parse(this)?.time
} catch (e: ParseException) {
    null
}
