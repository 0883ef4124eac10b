/*
 * Lets ListAdapter match and compare VisitedPage entries across list updates by label and value
 * alone.
 */
package com.zenlalin.android.feature.visitorprofile.profile.pages

import androidx.recyclerview.widget.DiffUtil
import com.zenlalin.android.core.data.visitor.VisitedPage

class VisitedPagesDiffUtil : DiffUtil.ItemCallback<VisitedPage>() {

    /**
     * Two entries count as the same item only when both labels are non-empty and either the labels
     * or the values are equal.
     */
    override fun areItemsTheSame(oldItem: VisitedPage, newItem: VisitedPage): Boolean =
        (!oldItem.label.isNullOrEmpty() && !newItem.label.isNullOrEmpty() && oldItem.label == newItem.label) ||
                (!oldItem.label.isNullOrEmpty() && !newItem.label.isNullOrEmpty() && oldItem.value == newItem.value)

    override fun areContentsTheSame(oldItem: VisitedPage, newItem: VisitedPage): Boolean =
        oldItem.value == newItem.value && oldItem.label == newItem.label
}
