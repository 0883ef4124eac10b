/*
 * Tells ListAdapter how to diff two ColorCandidate lists: candidates match by position and are
 * unchanged only if color and selected both match.
 */
package com.zenlalin.android.feature.tag.add.adapter

import androidx.recyclerview.widget.DiffUtil

import com.zenlalin.android.core.data.tag.ColorCandidate

class WidgetColorDiffUtil : DiffUtil.ItemCallback<ColorCandidate>() {
    override fun areItemsTheSame(oldItem: ColorCandidate, newItem: ColorCandidate): Boolean =
        oldItem.position == newItem.position

    /**
     * A change in selection alone counts as a content change, so that row is rebound.
     */
    override fun areContentsTheSame(oldItem: ColorCandidate, newItem: ColorCandidate): Boolean =
        oldItem.color == newItem.color
                && oldItem.selected == newItem.selected
}
