/*
 * Tells ListAdapter how to diff color candidates: a candidate's position is its identity, so a
 * color or selection change at the same position rebinds that row in place, and only a change of
 * color or selected flag counts as new content.
 */
package cz.evlera.zenlalin.android.ui.settings.widget.color.adapter

import androidx.recyclerview.widget.DiffUtil
import cz.evlera.zenlalin.android.data.settings.WidgetColorCandidate

class WidgetColorDiffUtil : DiffUtil.ItemCallback<WidgetColorCandidate>() {

    override fun areItemsTheSame(
        oldItem: WidgetColorCandidate,
        newItem: WidgetColorCandidate
    ): Boolean {
        return oldItem.position == newItem.position
    }

    override fun areContentsTheSame(
        oldItem: WidgetColorCandidate,
        newItem: WidgetColorCandidate
    ): Boolean {
        return oldItem.color == newItem.color && oldItem.selected == newItem.selected
    }

}
