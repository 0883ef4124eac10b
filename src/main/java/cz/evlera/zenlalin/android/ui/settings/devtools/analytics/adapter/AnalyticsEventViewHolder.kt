/*
 * Fills one analytics event row: the message picks a color, blended halfway to white, that tints
 * the badge holding the message's upper-cased first letter, while the message, data and formatted
 * creation time go into localized string templates.
 */
package cz.evlera.zenlalin.android.ui.settings.devtools.analytics.adapter

import android.content.res.ColorStateList
import android.graphics.Color
import android.view.View
import android.widget.TextView

import androidx.core.graphics.ColorUtils
import androidx.recyclerview.widget.RecyclerView

import cz.evlera.zenlalin.android.R
import cz.evlera.zenlalin.android.data.analytics.zenlalin.ZenlalinAnalyticsEventData
import cz.evlera.zenlalin.android.util.extensions.parseToDisplayTime
import cz.evlera.zenlalin.android.util.extensions.toColor

import kotlinx.android.synthetic.main.item_analytics_event.view.*

import java.util.Locale

class AnalyticsEventViewHolder(view: View) : RecyclerView.ViewHolder(view) {
    fun bind(item: ZenlalinAnalyticsEventData?) = with(itemView) {
        // A ratio of 0.5 mixes each channel equally, so pure red (255,0,0) becomes (255,127,127).
        val messageColor = ColorUtils.blendARGB(Color.parseColor(item?.message.toColor()), Color.WHITE, 0.5f)
        // Locale.getDefault() makes the upper-casing follow the device language.
        firstLetter.text = item?.message?.firstOrNull().toString().uppercase(Locale.getDefault())
        firstLetter.backgroundTintList = ColorStateList.valueOf(messageColor)
        eventName.text = context.getString(R.string.analytics_event_name, item?.message.toString())
        eventParams.text = context.getString(R.string.analytics_event_date_params, item?.data.toString())
        eventTime.text = context.getString(R.string.analytics_event_date_created, item?.dateMillis.parseToDisplayTime(context).toString())
    }
}
