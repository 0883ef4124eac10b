/*
 * Tells the ListAdapter which old and new visited-page entries are the same row, and whether a
 * matched row must be rebound.
 */
package cz.evlera.zenlalin.android.ui.visitorprofile.profile.pages

import androidx.recyclerview.widget.DiffUtil
import cz.evlera.zenlalin.android.data.visitor.VisitedPage

class VisitedPagesDiffUtil : DiffUtil.ItemCallback<VisitedPage>() {
    // Both items need a label; they match on an equal label or an equal value
    override fun areItemsTheSame(oldItem: VisitedPage, newItem: VisitedPage): Boolean =
        (
                !oldItem.label.isNullOrEmpty() &&
                        !newItem.label.isNullOrEmpty() &&
                        oldItem.label == newItem.label
                ) ||
                (
                        !oldItem.label.isNullOrEmpty() &&
                                !newItem.label.isNullOrEmpty() &&
                                oldItem.value == newItem.value
                        )

    /**
     * For example, if one entry keeps its label but its value changes, the old and new entries
     * still match as the same row. Because the values differ, this returns false and the row is
     * rebound.
     */
    override fun areContentsTheSame(oldItem: VisitedPage, newItem: VisitedPage): Boolean =
        oldItem.value == newItem.value &&
                oldItem.label == newItem.label
}
