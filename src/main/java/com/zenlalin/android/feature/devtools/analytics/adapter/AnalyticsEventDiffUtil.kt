package com.zenlalin.android.feature.devtools.analytics.adapter

import androidx.recyclerview.widget.DiffUtil
import com.zenlalin.android.core.data.devtools.MergedZenlalinAnalytics

/**
 * Rows are the same event when their ids match; their contents are equal when every field is.
 */
internal class AnalyticsEventDiffUtil : DiffUtil.ItemCallback<MergedZenlalinAnalytics>() {

    override fun areItemsTheSame(oldItem: MergedZenlalinAnalytics, newItem: MergedZenlalinAnalytics) =
        oldItem.id == newItem.id

    override fun areContentsTheSame(oldItem: MergedZenlalinAnalytics, newItem: MergedZenlalinAnalytics) =
        oldItem == newItem
}
