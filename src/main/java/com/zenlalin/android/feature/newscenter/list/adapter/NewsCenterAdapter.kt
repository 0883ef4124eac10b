/*
 * Shows NewsCenterData items in a RecyclerView. Each row is inflated from ItemNewsCenterBinding
 * into a NewsCenterViewHolder, which gets its item and the click callback on bind. Each submitted
 * list is diffed against the previous one by NewsCenterDiffUtil, so only rows that changed are
 * rebound.
 */
package com.zenlalin.android.feature.newscenter.list.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import com.zenlalin.android.core.data.newscenter.NewsCenterData
import com.zenlalin.android.feature.databinding.ItemNewsCenterBinding

class NewsCenterAdapter(
    private val onItemClick: (newsCenterData: NewsCenterData) -> Unit,
) : ListAdapter<NewsCenterData, NewsCenterViewHolder>(NewsCenterDiffUtil()) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): NewsCenterViewHolder =
        NewsCenterViewHolder(ItemNewsCenterBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    override fun onBindViewHolder(holder: NewsCenterViewHolder, position: Int) {
        holder.bind(getItem(position), onItemClick)
    }

    private class NewsCenterDiffUtil : DiffUtil.ItemCallback<NewsCenterData>() {
        /**
         * Identity needs both type and id, so two items of different types that share an id stay
         * separate rows.
         */
        override fun areItemsTheSame(oldItem: NewsCenterData, newItem: NewsCenterData) =
            oldItem.type == newItem.type && oldItem.id == newItem.id

        override fun areContentsTheSame(oldItem: NewsCenterData, newItem: NewsCenterData) = oldItem == newItem
    }
}
