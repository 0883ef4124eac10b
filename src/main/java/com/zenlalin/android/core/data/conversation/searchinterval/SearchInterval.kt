/*
 * Defines the time ranges a conversation search can be limited to, both fixed ranges and a custom
 * one. Each range can work out its own start and end timestamps in the API time format. A single
 * when over the sealed hierarchy in dates builds Calendar bounds from the device clock on each
 * read, so the results move as time passes and are not cached. presentableDates formats those same
 * bounds for display. Every subtype also fills the cell-selector contract with a label resource
 * and an id. The named ranges are singleton objects, so a showUpsellBadge value set on one is seen
 * by every holder of it.
 */
package com.zenlalin.android.core.data.conversation.searchinterval

import android.os.Parcelable
import androidx.annotation.StringRes
import com.zenlalin.android.common.ui.R
import com.zenlalin.android.common.ui.view.cellselector.CellSelectorSelectable
import com.zenlalin.android.core.util.extensions.endOfDay
import com.zenlalin.android.core.util.extensions.presentableDateRange
import com.zenlalin.android.core.util.extensions.startOfDay
import com.zenlalin.android.core.util.extensions.toApiTimeFormat
import com.zenlalin.android.core.util.extensions.toCalendar
import kotlinx.parcelize.IgnoredOnParcel
import kotlinx.parcelize.Parcelize
import java.util.Calendar
import java.util.Calendar.DAY_OF_MONTH
import java.util.Calendar.DAY_OF_WEEK

/**
 * nameRes also serves as labelRes in every subtype; serverEnum is set only for the rolling-day
 * ranges, where it also becomes the id.
 */
sealed class SearchInterval(@StringRes val nameRes: Int, val serverEnum: String? = null) : Parcelable,
    CellSelectorSelectable {

    val dates: Pair<String, String>
        get() {
            // Bounds come from the local-time Calendar; Today, ThisWeek and ThisMonth end at the
            // current instant, not at the end of the day.
            return when (this) {
                Today -> {
                    val startDate = Calendar.getInstance().startOfDay()
                    val endDate = Calendar.getInstance()
                    startDate.timeInMillis.toApiTimeFormat() to endDate.timeInMillis.toApiTimeFormat()
                }
                Yesterday -> {
                    val startDate = Calendar.getInstance().startOfDay()
                    startDate.add(Calendar.DAY_OF_MONTH, -1)
                    val endDate = Calendar.getInstance().endOfDay()
                    endDate.add(Calendar.DAY_OF_MONTH, -1)
                    startDate.timeInMillis.toApiTimeFormat() to endDate.timeInMillis.toApiTimeFormat()
                }
                ThisWeek -> {
                    val startDate = Calendar.getInstance().startOfDay()
                    // Steps back to Monday whatever the locale's first weekday is: Calendar
                    // numbers Sunday as 1 through Saturday as 7, so Monday gives (2+5)%7=0 days
                    // back, Wednesday (4+5)%7=2 and Sunday (1+5)%7=6.
                    startDate.add(Calendar.DAY_OF_MONTH, -((startDate[DAY_OF_WEEK] + 5) % 7))
                    val endDate = Calendar.getInstance()
                    startDate.timeInMillis.toApiTimeFormat() to endDate.timeInMillis.toApiTimeFormat()
                }
                LastWeek -> {
                    val startDate = Calendar.getInstance().startOfDay()
                    startDate.add(Calendar.DAY_OF_MONTH, -((startDate[DAY_OF_WEEK] + 5) % 7))
                    // After reaching this week's Monday, one more week back gives last week's
                    // Monday; the end is cloned from it so the two bounds stay exactly six days
                    // apart.
                    startDate.add(Calendar.DAY_OF_MONTH, -7)
                    val endDate = (startDate.clone() as Calendar).endOfDay()
                    endDate.add(Calendar.DAY_OF_MONTH, 6) // Sunday of last week
                    startDate.timeInMillis.toApiTimeFormat() to endDate.timeInMillis.toApiTimeFormat()
                }
                ThisMonth -> {
                    val startDate = Calendar.getInstance().startOfDay()
                    startDate.set(Calendar.DAY_OF_MONTH, 1)
                    val endDate = Calendar.getInstance()
                    startDate.timeInMillis.toApiTimeFormat() to endDate.timeInMillis.toApiTimeFormat()
                }
                LastMonth -> {
                    val startDate = Calendar.getInstance().startOfDay()
                    // The month is moved before the day is set, because add clamps the day: on 31
                    // March it gives the last day of February, and setting day 1 then gives 1
                    // February.
                    startDate.add(Calendar.MONTH, -1)
                    startDate.set(Calendar.DAY_OF_MONTH, 1)
                    val endDate = (startDate.clone() as Calendar).endOfDay()
                    // getActualMaximum reads the month held by endDate, so February 2024 ends on
                    // the 29th and April ends on the 30th.
                    endDate.set(
                        Calendar.DAY_OF_MONTH,
                        endDate.getActualMaximum(Calendar.DAY_OF_MONTH)
                    )
                    startDate.timeInMillis.toApiTimeFormat() to endDate.timeInMillis.toApiTimeFormat()
                }
                is CustomInterval -> {
                    // Both ends are widened to whole days, so picking the same day for from and to
                    // still covers that full day.
                    val startDate = this.fromMillis.toCalendar().startOfDay()
                    val endDate = this.toMillis.toCalendar().endOfDay()
                    startDate.timeInMillis.toApiTimeFormat() to endDate.timeInMillis.toApiTimeFormat()
                }
                is Last7days -> {
                    val startDate = Calendar.getInstance()
                    // Counting back six days rather than seven keeps today as one of the seven
                    // days; Last30Days and Last365Days follow the same pattern with 29 and 364.
                    startDate.add(DAY_OF_MONTH, -6)
                    startDate.startOfDay()

                    val endDate = Calendar.getInstance()
                    endDate.endOfDay()
                    startDate.timeInMillis.toApiTimeFormat() to endDate.timeInMillis.toApiTimeFormat()
                }
                is Last30Days -> {
                    val startDate = Calendar.getInstance()
                    startDate.add(DAY_OF_MONTH, -29)
                    startDate.startOfDay()

                    val endDate = Calendar.getInstance()
                    endDate.endOfDay()
                    startDate.timeInMillis.toApiTimeFormat() to endDate.timeInMillis.toApiTimeFormat()
                }
                is Last365Days -> {
                    val startDate = Calendar.getInstance()
                    startDate.add(DAY_OF_MONTH, -364)
                    startDate.startOfDay()

                    val endDate = Calendar.getInstance()
                    endDate.endOfDay()
                    startDate.timeInMillis.toApiTimeFormat() to endDate.timeInMillis.toApiTimeFormat()
                }
            }
        }

    /**
     * Calls dates again, so the text reflects the clock at the time of this read, not at the time
     * the interval was chosen.
     */
    val presentableDates: String
        get() = presentableDateRange(this.dates)

    /**
     * Returns the string resource id as a number, not the resolved label text.
     */
    override fun toString(): String {
        return nameRes.toString()
    }

    /**
     * Only the constructor properties travel through the Parcel; the overridden members below are
     * marked ignored and get their initial values again when the object is recreated, so a
     * showUpsellBadge change is not carried over.
     */
    @Parcelize
    class CustomInterval(val fromMillis: Long, val toMillis: Long) :
        SearchInterval(R.string.search_resolved_conversations_time_interval_custom_interval_android) {

        @IgnoredOnParcel
        override val id: String = this::class.java.simpleName
        @IgnoredOnParcel
        override val labelRes: Int = nameRes
        @IgnoredOnParcel
        override val labelString: String? = null
        @IgnoredOnParcel
        override var showUpsellBadge: Boolean = false
    }

    @Parcelize
    object Today : SearchInterval(R.string.search_resolved_conversations_time_interval_today) {
        /**
         * Objects without a serverEnum use their simple class name as id, for example Today.
         */
        override val id: String = this::class.java.simpleName
        override val labelRes: Int = nameRes
        override val labelString: String? = null
        override var showUpsellBadge: Boolean = false
    }

    @Parcelize
    object Yesterday : SearchInterval(R.string.search_resolved_conversations_time_interval_yesterday) {
        override val id: String = this::class.java.simpleName
        override val labelRes: Int = nameRes
        override val labelString: String? = null
        override var showUpsellBadge: Boolean = false
    }

    @Parcelize
    object ThisWeek : SearchInterval(R.string.search_resolved_conversations_time_interval_this_week) {
        override val id: String = this::class.java.simpleName
        override val labelRes: Int = nameRes
        override val labelString: String? = null
        override var showUpsellBadge: Boolean = false
    }

    @Parcelize
    object LastWeek : SearchInterval(R.string.search_resolved_conversations_time_interval_last_week) {
        override val id: String = this::class.java.simpleName
        override val labelRes: Int = nameRes
        override val labelString: String? = null
        override var showUpsellBadge: Boolean = false
    }

    @Parcelize
    object ThisMonth : SearchInterval(R.string.search_resolved_conversations_time_interval_this_month) {
        override val id: String = this::class.java.simpleName
        override val labelRes: Int = nameRes
        override val labelString: String? = null
        override var showUpsellBadge: Boolean = false
    }

    @Parcelize
    object LastMonth : SearchInterval(R.string.search_resolved_conversations_time_interval_last_month) {
        override val id: String = this::class.java.simpleName
        override val labelRes: Int = nameRes
        override val labelString: String? = null
        override var showUpsellBadge: Boolean = false
    }

    @Parcelize
    object Last7days :
        SearchInterval(R.string.search_resolved_conversations_time_interval_last_7_days, "last7days") {
        /**
         * serverEnum is passed as a literal in this object's constructor call, so the non-null
         * assertion holds here; these ids carry the server values rather than class names.
         */
        override val id: String = serverEnum!!
        override val labelRes: Int = nameRes
        override val labelString: String? = null
        override var showUpsellBadge: Boolean = false
    }

    @Parcelize
    object Last30Days :
        SearchInterval(R.string.search_resolved_conversations_time_interval_last_30_days, "last30days") {
        override val id: String = serverEnum!!
        override val labelRes: Int = nameRes
        override val labelString: String? = null
        override var showUpsellBadge: Boolean = false
    }

    @Parcelize
    object Last365Days :
        SearchInterval(R.string.search_resolved_conversations_time_interval_last_365_days, "lastYear") {
        override val id: String = serverEnum!!
        override val labelRes: Int = nameRes
        override val labelString: String? = null
        override var showUpsellBadge: Boolean = false
    }
}
