/*
 * Displays a horizontal list of ISelectable items. Each row gets its own binding in
 * onCreateViewHolder, and onBindViewHolder passes the item and the click callback to
 * HorizontalSelectableViewHolder.bind. Callers submit new lists to the ListAdapter, and
 * HorizontalSelectableDiffUtil decides which rows get rebound.
 */
package com.zenlalin.android.feature.conversations.resolved.filter.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import com.zenlalin.android.core.data.conversation.filter.ISelectable
import com.zenlalin.android.feature.databinding.ItemHorizontalSelectableItemBinding

class HorizontalSelectableAdapter(
    private val itemClickCallback: (item: ISelectable) -> Unit
) : ListAdapter<ISelectable, HorizontalSelectableViewHolder>(HorizontalSelectableDiffUtil()) {
    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): HorizontalSelectableViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        val binding = ItemHorizontalSelectableItemBinding.inflate(inflater, parent, false)
        return HorizontalSelectableViewHolder(binding)
    }

    override fun onBindViewHolder(
        holder: HorizontalSelectableViewHolder,
        position: Int
    ) {
        val selectable = getItem(position)
        // Every bind passes the same callback, so a recycled row's click listener is replaced by
        // one for the item it now shows.
        holder.bind(selectable, itemClickCallback)
    }
}
