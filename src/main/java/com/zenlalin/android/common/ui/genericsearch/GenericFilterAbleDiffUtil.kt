package com.zenlalin.android.common.ui.genericsearch

import androidx.recyclerview.widget.DiffUtil

/**
 * Rows are the same item when their ids match; their contents are compared with compareContents.
 */
class GenericFilterAbleDiffUtil<T : GenericFilterAble> : DiffUtil.ItemCallback<T>() {

    override fun areItemsTheSame(oldItem: T, newItem: T): Boolean = oldItem.id == newItem.id

    override fun areContentsTheSame(oldItem: T, newItem: T): Boolean = oldItem.compareContents(newItem)
}
