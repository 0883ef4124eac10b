/*
 * Shows merged analytics entries in a RecyclerView: ListAdapter diffs each submitted list with
 * AnalyticsEventDiffUtil, each new holder gets a freshly inflated item binding, and binding hands
 * the item at a position to AnalyticsEventViewHolder.bind.
 */
package com.zenlalin.android.feature.devtools.analytics.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import com.zenlalin.android.core.data.devtools.MergedZenlalinAnalytics
import com.zenlalin.android.feature.databinding.ItemAnalyticsEventBinding

internal class AnalyticsEventAdapter() :
    ListAdapter<MergedZenlalinAnalytics, AnalyticsEventViewHolder>(AnalyticsEventDiffUtil()) {

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int,
    ): AnalyticsEventViewHolder {
        // attachToRoot is false because RecyclerView attaches the item view itself.
        val binding = ItemAnalyticsEventBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return AnalyticsEventViewHolder(binding)
    }

    override fun onBindViewHolder(
        holder: AnalyticsEventViewHolder,
        position: Int,
    ) {
        holder.bind(getItem(position))
    }
}
