/*
 * Lets the user pick a time zone from a searchable list and returns the choice to the caller as an
 * activity result. The inherited search screen is configured through the overridden constructor
 * properties: item layout, screen title and the view model class to create. Each row shows the
 * zone's name and value. Tapping a row returns that zone under KEY_TIME_ZONE and closes the
 * screen.
 */
package cz.evlera.zenlalin.android.ui.settings.general.timezone

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.widget.TextView
import cz.evlera.zenlalin.android.R
import cz.evlera.zenlalin.android.data.settings.WidgetTimezone
import cz.evlera.zenlalin.android.util.ui.genericsearch.GenericSearchViewHolder
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class TimeZoneSearchActivity(
    override val viewHolderLayout: Int = R.layout.item_selection,
    override val initTitle: Int = R.string.settings_general_time_zone_title,
    override val vmClassToken: Class<TimeZoneSearchViewModel> = TimeZoneSearchViewModel::class.java
) : Hilt_TimeZoneSearchActivity() {

    /**
     * Binds one row and installs its click handler, so the result always carries the item the row
     * was bound to.
     */
    override fun populateViewHolder(holder: GenericSearchViewHolder<WidgetTimezone>, item: WidgetTimezone) {
        holder.itemView.findViewById<TextView>(R.id.label).text = item.name
        holder.itemView.findViewById<TextView>(R.id.value).text = item.value
        holder.itemView.setOnClickListener {
            // The caller reads the chosen zone back from the result intent's extras using
            // KEY_TIME_ZONE.
            setResult(Activity.RESULT_OK, Intent().apply { putExtra(KEY_TIME_ZONE, item) })
            finish()
        }
    }

    companion object {

        const val KEY_TIME_ZONE = "key.time.zone"

        fun newIntent(context: Context): Intent {
            return Intent(context, TimeZoneSearchActivity::class.java)
        }
    }
}
