/*
 * RecyclerView adapter that inflates one selection row layout per item. It leaves all binding to
 * the populateViewHolder callback supplied by the search sheet and compares submitted lists with
 * GenericFilterAbleDiffUtil.
 */
package com.zenlalin.android.common.ui.genericsearch

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import com.zenlalin.android.common.ui.databinding.ItemSelectionBinding

class GenericSearchAdapter<T : GenericFilterAble>(
    private val populateViewHolder: ((item: GenericSearchViewHolder<T>, data: T) -> Unit)
) :
    ListAdapter<T, GenericSearchViewHolder<T>>(GenericFilterAbleDiffUtil()) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): GenericSearchViewHolder<T> {
        // Passing the parent lets the row root keep its XML layout params.
        val binding = ItemSelectionBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )

        return GenericSearchViewHolder(binding)
    }

    override fun onBindViewHolder(holder: GenericSearchViewHolder<T>, position: Int) {
        // getItem reads from the list most recently given to submitList.
        val item = getItem(position)
        populateViewHolder.invoke(holder, item)
    }
}
