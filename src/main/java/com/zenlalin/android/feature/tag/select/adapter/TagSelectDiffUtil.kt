/*
 * Tells the adapter's list diffing how to match tags: two rows are the same tag when their ids
 * match, and the row is rebound when any compared field differs.
 */
package com.zenlalin.android.feature.tag.select.adapter

import androidx.recyclerview.widget.DiffUtil
import com.zenlalin.android.core.data.tag.SelectableTag

class TagSelectDiffUtil : DiffUtil.ItemCallback<SelectableTag>() {

    override fun areItemsTheSame(oldItem: SelectableTag, newItem: SelectableTag): Boolean {
        return newItem.id == oldItem.id
    }

    override fun areContentsTheSame(oldItem: SelectableTag, newItem: SelectableTag): Boolean {
        // Because isSelected is compared, toggling selection alone rebinds the row. For example,
        // the same id and name with isSelected changing from false to true counts as changed
        // content.
        return newItem.id == oldItem.id &&
                newItem.key == oldItem.key &&
                newItem.name == oldItem.name &&
                newItem.cellType == oldItem.cellType &&
                newItem.description == oldItem.description &&
                newItem.color == oldItem.color &&
                newItem.isSelected == oldItem.isSelected
    }
}
