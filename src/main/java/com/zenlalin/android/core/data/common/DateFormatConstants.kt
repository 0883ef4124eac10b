/*
 * Holds date pattern strings and builds two SimpleDateFormat instances when the object
 * initializes, taken from the device locale's own styles and forced to 24-hour time.
 */
package com.zenlalin.android.core.data.common

import android.annotation.SuppressLint
import java.text.DateFormat
import java.text.SimpleDateFormat
import java.util.Locale

@SuppressLint("SimpleDateFormat")
object DateFormatConstants {

    const val API_TIME_FORMAT = "yyyy-MM-dd'T'HH:mm:ss.SSS"
    const val API_TIME_FORMAT_OLD_SERVER = "yyyy-MM-dd'T'HH:mm:ssZ"
    const val PRESENTABLE_UNDERLINE_FORMAT = "yyyy_MM_dd_HH_mm_ss"

    /**
     * Turns the locale's short time pattern into 24-hour form by changing h to H, dropping the
     * am/pm marker a and trimming spaces, so "h:mm a" becomes "H:mm".
     */
    val FORMAT_TODAY = (SimpleDateFormat.getTimeInstance(SimpleDateFormat.SHORT, Locale.getDefault()) as SimpleDateFormat).toPattern()
        .replace("h", "H")
        .replace("a", "")
        .trim()
        .let {
            SimpleDateFormat(it, Locale.getDefault())
        }

    /**
     * Same 24-hour conversion on the medium date and short time pattern, but without trim, so a
     * leftover space can remain.
     */
    val FORMAT_YEAR = (SimpleDateFormat.getDateTimeInstance(DateFormat.MEDIUM, DateFormat.SHORT, Locale.getDefault()) as SimpleDateFormat).toPattern()
        .replace("h", "H")
        .replace("a", "")
        .let {
            SimpleDateFormat(it, Locale.getDefault())
        }

    const val FORMAT_TIME_ONLY = "HH:mm"
}
