/*
 * Tracks how often the app was started and on how many separate days. Since all fields are vals,
 * getUpdatedAppRatingInfo returns a new instance instead of changing this one.
 */
package cz.evlera.zenlalin.android.data.rating

import cz.evlera.zenlalin.android.util.extensions.afterYearMonthDay
import cz.evlera.zenlalin.android.util.extensions.toCalendar

import java.util.Calendar

/**
 * Model class that encapsulates some interactions of user with the app.
 */
data class AppRatingInfo(
        val appStartsCount: Int,
        val daysWhenAppWasStartedCount: Int,
        val lastDateWhenAppWasStartedMillis: Long
) {
    /**
     * Increases the counters.
     */
    fun getUpdatedAppRatingInfo(): AppRatingInfo {
        // The start count rises on every call, whatever the date.
        var userInfo = copy().copy(appStartsCount = appStartsCount + 1)

        val lastStartCalendar = lastDateWhenAppWasStartedMillis.toCalendar()
        val todayCalendar = Calendar.getInstance()

        // The day count and the timestamp change only when afterYearMonthDay reports today as
        // later than the last start. Repeated calls leave them unchanged until that check passes
        // again.
        if (todayCalendar.afterYearMonthDay(lastStartCalendar)) {
            userInfo = userInfo.copy(
                    daysWhenAppWasStartedCount = daysWhenAppWasStartedCount + 1,
                    lastDateWhenAppWasStartedMillis = System.currentTimeMillis()
            )
        }

        return userInfo
    }

    companion object {

        /**
         * @return new instance with counters set to 0
         */
        fun newInstance() = AppRatingInfo(
                appStartsCount = 0,
                daysWhenAppWasStartedCount = 0,
                lastDateWhenAppWasStartedMillis = 0
        )

    }

}
