/*
 * Models the time ranges offered for searching resolved conversations and turns each one into a
 * pair of API-formatted start and end timestamps. Each case carries a string resource id for its
 * label. Only Last7days, Last30Days and Last365Days set serverEnum; the rest leave it null.
 * getDates picks its branch by case and reads the device clock at call time, so the same object
 * gives different dates on different days. Calendar bounds pass through the startOfDay and
 * endOfDay extensions and are then formatted with toApiTimeFormat.
 */
package cz.evlera.zenlalin.android.data.conversation.searchinterval

import androidx.annotation.StringRes
import cz.evlera.zenlalin.android.R
import cz.evlera.zenlalin.android.util.extensions.endOfDay
import cz.evlera.zenlalin.android.util.extensions.startOfDay
import cz.evlera.zenlalin.android.util.extensions.toApiTimeFormat
import cz.evlera.zenlalin.android.util.extensions.toCalendar
import java.util.Calendar

/**
 * nameRes is the label resource, and serverEnum defaults to null unless a case passes one.
 */
sealed class SearchInterval(
    @StringRes val nameRes: Int,
    val serverEnum: String? = null
) {

    object Today : SearchInterval(R.string.search_resolved_conversations_time_interval_today)
    object Yesterday : SearchInterval(R.string.search_resolved_conversations_time_interval_yesterday)
    object ThisWeek : SearchInterval(R.string.search_resolved_conversations_time_interval_this_week)
    object LastWeek : SearchInterval(R.string.search_resolved_conversations_time_interval_last_week)
    object Last7days : SearchInterval(R.string.search_resolved_conversations_time_interval_last_7_days, "last7days")
    object ThisMonth : SearchInterval(R.string.search_resolved_conversations_time_interval_this_month)
    object LastMonth : SearchInterval(R.string.search_resolved_conversations_time_interval_last_month)
    object Last30Days : SearchInterval(R.string.search_resolved_conversations_time_interval_last_30_days, "last30days")
    object Last365Days : SearchInterval(R.string.search_resolved_conversations_time_interval_last_365_days, "lastYear")

    /**
     * Unlike the singleton cases, this holds caller-chosen epoch milliseconds, which getDates
     * later snaps to day bounds.
     */
    class CustomInterval(val fromMillis: Long, val toMillis: Long
    ) : SearchInterval(R.string.search_resolved_conversations_time_interval_custom_interval_android)

    /**
     * Returns (from, to) as API strings; the Today, ThisWeek and ThisMonth branches end at the
     * current instant rather than at a day end.
     */
    fun getDates(): Pair<String, String> =
        when (this) {
            SearchInterval.Today -> {
                val today = Calendar.getInstance()
                val startOfToday = today.startOfDay().timeInMillis
                // The end bound is the moment of the call, not the end of today.
                val endOfToday = Calendar.getInstance().timeInMillis

                startOfToday.toApiTimeFormat() to endOfToday.toApiTimeFormat()
            }

            SearchInterval.Yesterday -> {
                // Both ends are today's bounds moved back one date, so Calendar.add handles month
                // and year rollover, e.g. 1 January becomes 31 December.
                val yesterdayStart = Calendar.getInstance().startOfDay().apply {
                    add(Calendar.DATE, -1)
                }.timeInMillis

                val yesterdayEnd = Calendar.getInstance().endOfDay().apply {
                    add(Calendar.DATE, -1)
                }.timeInMillis

                yesterdayStart.toApiTimeFormat() to yesterdayEnd.toApiTimeFormat()
            }

            SearchInterval.ThisWeek -> {
                val thisMonday = Calendar.getInstance()
                    .startOfDay()
                    .apply {
                        // firstDayOfWeek is set before DAY_OF_WEEK so the chosen Monday belongs to
                        // a Monday-first week; under a Sunday-first locale, setting Monday on a
                        // Sunday would land on the following day.
                        firstDayOfWeek = Calendar.MONDAY
                        set(Calendar.DAY_OF_WEEK, Calendar.MONDAY)
                    }
                    .timeInMillis

                val nowTime = Calendar.getInstance().timeInMillis

                thisMonday.toApiTimeFormat() to nowTime.toApiTimeFormat()
            }

            SearchInterval.LastWeek -> {
                val lastMonday = Calendar.getInstance()
                    .startOfDay()
                    .apply {
                        firstDayOfWeek = Calendar.MONDAY
                        set(Calendar.DAY_OF_WEEK, Calendar.MONDAY)
                        // Steps back from this week's Monday by a week; if this Monday is the
                        // 15th, lastMonday becomes the 8th.
                        add(Calendar.DATE, -7)
                    }

                // The clone keeps the +6 below from moving lastMonday; with Monday the 8th,
                // lastSunday becomes the 14th.
                val lastSunday = (lastMonday.clone() as Calendar).endOfDay()

                lastSunday.add(Calendar.DATE, +6)

                lastMonday.timeInMillis.toApiTimeFormat() to lastSunday.timeInMillis.toApiTimeFormat()
            }

            SearchInterval.ThisMonth -> {
                val firstDayOfMonth = Calendar.getInstance()
                    .startOfDay()
                    .apply { set(Calendar.DAY_OF_MONTH, 1) }
                    .timeInMillis

                val now = Calendar.getInstance().timeInMillis

                firstDayOfMonth.toApiTimeFormat() to now.toApiTimeFormat()
            }

            SearchInterval.LastMonth -> {
                val firstDayOfLastMonth = Calendar.getInstance()
                    .startOfDay()
                    .apply {
                        set(Calendar.DAY_OF_MONTH, 1)
                        // Calendar handles the year rollover, so in January this gives 1 December
                        // of the previous year.
                        add(Calendar.MONTH, -1)
                    }

                // getActualMaximum reads the length of the month already shifted back, e.g. 28 for
                // February in a non-leap year or 31 for March.
                val lastDayOfLastMonth = (firstDayOfLastMonth.clone() as Calendar).endOfDay().apply {
                    set(Calendar.DAY_OF_MONTH, getActualMaximum(Calendar.DAY_OF_MONTH))
                }

                firstDayOfLastMonth.timeInMillis.toApiTimeFormat() to lastDayOfLastMonth.timeInMillis.toApiTimeFormat()
            }

            is CustomInterval -> {
                // The from bound goes through startOfDay and the to bound through endOfDay,
                // matching the day-aligned bounds of the other branches.
                val customFrom = fromMillis.toCalendar().startOfDay().timeInMillis
                val customTo = toMillis.toCalendar().endOfDay().timeInMillis

                customFrom.toApiTimeFormat() to customTo.toApiTimeFormat()
            }

            Last7days -> {
                // Today counts as one of the days, so -6 gives seven dates: on the 10th, from is
                // the 4th.
                val from = Calendar.getInstance().startOfDay().apply { add(Calendar.DATE, -6) }
                val to = Calendar.getInstance().endOfDay()
                from.timeInMillis.toApiTimeFormat() to to.timeInMillis.toApiTimeFormat()
            }

            Last30Days -> {
                // Same pattern with -29, giving thirty dates that include today.
                val from = Calendar.getInstance().startOfDay().apply { add(Calendar.DATE, -29) }
                val to = Calendar.getInstance().endOfDay()
                from.timeInMillis.toApiTimeFormat() to to.timeInMillis.toApiTimeFormat()
            }

            Last365Days -> {
                // -364 gives 365 dates including today, whatever the leap year, although
                // serverEnum here is "lastYear".
                val from = Calendar.getInstance().startOfDay().apply { add(Calendar.DATE, -364) }
                val to = Calendar.getInstance().endOfDay()
                from.timeInMillis.toApiTimeFormat() to to.timeInMillis.toApiTimeFormat()
            }
        }

    /**
     * Returns the numeric resource id as text, not the resolved label.
     */
    override fun toString(): String {
        return nameRes.toString()
    }

}
