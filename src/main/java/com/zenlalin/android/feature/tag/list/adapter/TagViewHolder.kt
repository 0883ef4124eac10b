/*
 * Fills one tag row: name and description text, hiding the description when empty, tints the color
 * view with the tag's color, sets the row background from its cell type, and reports clicks with
 * that tag.
 */
package com.zenlalin.android.feature.tag.list.adapter

import android.content.res.ColorStateList
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import com.zenlalin.android.core.data.tag.Tag
import com.zenlalin.android.feature.databinding.ItemTagBinding

class TagViewHolder(private val binding: ItemTagBinding) : RecyclerView.ViewHolder(binding.root) {

    fun bind(tag: Tag, onClick: (tag: Tag) -> Unit) {
        binding.nameTextView.text = tag.name
        binding.descriptionTextView.text = tag.description
        binding.descriptionTextView.isVisible = tag.description.isNotEmpty()
        binding.tagColorView.backgroundTintList = ColorStateList.valueOf(tag.color)
        binding.root.setBackgroundResource(tag.cellType.backgroundRes)
        // The listener is replaced on each bind, so a recycled row reports the tag it now shows.
        binding.root.setOnClickListener { onClick(tag) }
    }
}
