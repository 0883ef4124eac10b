/*
 * Backs a RecyclerView list of analytics event records: the ListAdapter keeps the submitted list
 * and diffs updates with AnalyticsEventDiffUtil, while each row is built and handed to
 * AnalyticsEventViewHolder.
 */
package cz.evlera.zenlalin.android.ui.settings.devtools.analytics.adapter

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.ListAdapter

import cz.evlera.zenlalin.android.R
import cz.evlera.zenlalin.android.data.analytics.zenlalin.ZenlalinAnalyticsEventData

class AnalyticsEventAdapter :
    ListAdapter<ZenlalinAnalyticsEventData, AnalyticsEventViewHolder>(AnalyticsEventDiffUtil()) {
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): AnalyticsEventViewHolder = AnalyticsEventViewHolder(
        LayoutInflater.from(parent.context).inflate(R.layout.item_analytics_event, parent, false)
    )

    override fun onBindViewHolder(holder: AnalyticsEventViewHolder, position: Int) {
        holder.bind(getItem(position))
    }
}
