/*
 * Fills one analytics row: a first-letter badge tinted from the event name, the type key, name and
 * display time, a parameters block printed as indented JSON when possible, and a background chosen
 * by the entry's cell type.
 */
package com.zenlalin.android.feature.devtools.analytics.adapter

import android.content.res.ColorStateList
import android.graphics.Color
import androidx.core.graphics.ColorUtils
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import com.zenlalin.android.common.ui.R
import com.zenlalin.android.core.data.devtools.MergedZenlalinAnalytics
import com.zenlalin.android.core.util.extensions.parseToDisplayTime
import com.zenlalin.android.core.util.extensions.toColor
import com.zenlalin.android.feature.databinding.ItemAnalyticsEventBinding
import org.json.JSONObject

class AnalyticsEventViewHolder(private val binding: ItemAnalyticsEventBinding) :
    RecyclerView.ViewHolder(binding.root) {

    fun bind(item: MergedZenlalinAnalytics) {

        // The colour parsed from the name's toColor string is mixed halfway toward white, so a
        // pure red (FF0000) would become FF7F7F; Color.parseColor throws if that string is not a
        // colour it accepts.
        val blendedColor = ColorUtils.blendARGB(Color.parseColor(item.name.toColor()), Color.WHITE, 0.5f)

        // An empty name gives null, so the badge shows no letter.
        binding.firstLetter.text = item.name.firstOrNull()?.toString()?.uppercase()
        binding.firstLetter.backgroundTintList = ColorStateList.valueOf(blendedColor)
        binding.typeTextView.text = item.type.key
        binding.eventName.text = itemView.context.getString(R.string.analytics_event_name, item.name)
        binding.eventTime.text = itemView.context.getString(R.string.analytics_event_date_created, item.date.parseToDisplayTime(itemView.context).toString())
        // Pretty-print the description as JSON; fall back to the raw text if it isn't valid JSON
        binding.eventParams.text = try {
            // toString(2) indents nested keys by two spaces; a JSONException from text that is not
            // a JSON object falls to the catch below.
            itemView.context.getString(R.string.analytics_event_date_params, item.description?.let { JSONObject(it).toString(2) })
        } catch (e: Exception) {
            itemView.context.getString(R.string.analytics_event_date_params, item.description)
        }
        itemView.context.getString(R.string.analytics_event_date_params, item.description)
        // The block is hidden for a null or empty description, whatever text was set above.
        binding.eventParams.isVisible = item.description?.isNotEmpty() == true

        binding.root.setBackgroundResource(item.cellType.backgroundRes)
    }
}
