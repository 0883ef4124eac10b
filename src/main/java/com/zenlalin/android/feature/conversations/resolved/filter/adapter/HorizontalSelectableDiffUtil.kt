/*
 * Compares ISelectable entries for a RecyclerView list differ, matching items by id alone.
 */
package com.zenlalin.android.feature.conversations.resolved.filter.adapter

import androidx.recyclerview.widget.DiffUtil
import com.zenlalin.android.core.data.conversation.filter.ISelectable

class HorizontalSelectableDiffUtil : DiffUtil.ItemCallback<ISelectable>() {

    override fun areItemsTheSame(oldItem: ISelectable, newItem: ISelectable) = oldItem.id == newItem.id

    /**
     * Any other ISelectable fields are ignored, so changes only there cause no rebind.
     */
    override fun areContentsTheSame(oldItem: ISelectable, newItem: ISelectable) =
        oldItem.name == newItem.name && oldItem.isSelected == newItem.isSelected
}
