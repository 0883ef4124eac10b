/*
 * Shows a list of ColorCandidate items in a RecyclerView, inflating one
 * ItemWidgetThemingColorBinding row per view holder and passing each bound row the constructor's
 * click callback; ListAdapter diffs each submitted list with WidgetColorDiffUtil.
 */
package com.zenlalin.android.feature.tag.add.adapter

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.ListAdapter

import com.zenlalin.android.core.data.tag.ColorCandidate
import com.zenlalin.android.feature.databinding.ItemWidgetThemingColorBinding

class WidgetColorAdapter(
    private val onColorCandidateClicked: (ColorCandidate) -> Unit
) :
    ListAdapter<ColorCandidate, WidgetColorViewHolder>(WidgetColorDiffUtil()) {

    /**
     * The row is inflated with attachToRoot false because RecyclerView attaches the view itself.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        WidgetColorViewHolder(
            ItemWidgetThemingColorBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        )

    override fun onBindViewHolder(holder: WidgetColorViewHolder, position: Int) {
        val item = getItem(position)
        holder.bind(item, onColorCandidateClicked)
    }
}
