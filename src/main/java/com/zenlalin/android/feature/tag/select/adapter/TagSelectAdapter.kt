/*
 * Shows SelectableTag rows in a RecyclerView, diffing each submitted list with TagSelectDiffUtil
 * so only changed rows are rebound.
 */
package com.zenlalin.android.feature.tag.select.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import com.zenlalin.android.core.data.tag.SelectableTag
import com.zenlalin.android.feature.databinding.ItemTagSelectBinding

class TagSelectAdapter(
    private val onClick: (SelectableTag) -> Unit
) : ListAdapter<SelectableTag, TagSelectViewHolder>(TagSelectDiffUtil()) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): TagSelectViewHolder {
        // attachToRoot is false because RecyclerView adds the row view to the parent itself.
        val binding = ItemTagSelectBinding.inflate(
            LayoutInflater.from(parent.context), parent, false
        )
        return TagSelectViewHolder(binding)
    }

    override fun onBindViewHolder(holder: TagSelectViewHolder, position: Int) {
        val item = getItem(position)
        // Every holder gets the same onClick, which receives the tag bound at that position.
        holder.bind(item, onClick)
    }
}
