/*
 * Counts how many times the app has started and on how many calendar days it started.
 * updatedAppRatingInfo returns the next counts as a new instance.
 */
package com.zenlalin.android.core.data.apprating

import com.zenlalin.android.core.util.extensions.afterYearMonthDay
import com.zenlalin.android.core.util.extensions.toCalendar

import java.util.Calendar

data class AppRatingInfo(
    val appStartsCount: Int,
    val daysWhenAppWasStartedCount: Int,
    val lastDateWhenAppWasStartedMillis: Long
) {
    companion object {
        /**
         * A fresh record starts with both counts and the last-start time at zero.
         */
        fun newInstance() = AppRatingInfo(0, 0, 0)
    }

    val updatedAppRatingInfo: AppRatingInfo
        get() {
            val newInfo = copy()
                .copy(
                    appStartsCount = appStartsCount + 1
                )

            val lastTimeAppWasStarted = lastDateWhenAppWasStartedMillis.toCalendar()
            val now = Calendar.getInstance()

            // Only a start on a later calendar day raises the day count and moves the stored date.
            // A second start on the same day raises only appStartsCount.
            if (now.afterYearMonthDay(lastTimeAppWasStarted)) {
                val nowMillis = System.currentTimeMillis()
                return newInfo.copy(
                    daysWhenAppWasStartedCount = daysWhenAppWasStartedCount + 1,
                    lastDateWhenAppWasStartedMillis = nowMillis
                )
            }

            return newInfo
        }
}
