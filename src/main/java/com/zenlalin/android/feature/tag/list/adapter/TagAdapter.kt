package com.zenlalin.android.feature.tag.list.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import com.zenlalin.android.core.data.tag.Tag
import com.zenlalin.android.feature.databinding.ItemTagBinding

/**
 * Adapter for [RecyclerView] responsible for displaying available tags.
 *
 * @param onClick Event which should be invoked when user clicks on a tag.
 */
class TagAdapter(private val onClick: (Tag) -> Unit) :
    ListAdapter<Tag, TagViewHolder>(TagDiffUtil()) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): TagViewHolder {
        // attachToRoot is false because RecyclerView attaches the item view itself.
        val binding = ItemTagBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return TagViewHolder(binding)
    }

    override fun onBindViewHolder(holder: TagViewHolder, position: Int) {
        val tag = getItem(position)
        holder.bind(tag, onClick)
    }

    /**
     * Returns the item in the currently submitted list; position must be within its bounds.
     */
    fun getTagFromPosition(position: Int): Tag = getItem(position)
}
