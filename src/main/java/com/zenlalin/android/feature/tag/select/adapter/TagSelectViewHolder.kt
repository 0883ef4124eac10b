/*
 * Binds one SelectableTag to its row views and forwards row clicks to the adapter's callback.
 */
package com.zenlalin.android.feature.tag.select.adapter

import android.content.res.ColorStateList
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import com.zenlalin.android.core.data.tag.SelectableTag
import com.zenlalin.android.feature.databinding.ItemTagSelectBinding

class TagSelectViewHolder(
    private val binding: ItemTagSelectBinding
) : RecyclerView.ViewHolder(binding.root) {

    /**
     * Every view is set on each call, including visibility in both directions, because a recycled
     * holder keeps whatever state the previous tag left.
     */
    fun bind(tag: SelectableTag, onClick: ((SelectableTag) -> Unit)) {
        binding.nameTextView.text = tag.name
        binding.descriptionTextView.text = tag.description
        // An empty description hides the text view so it takes up no space.
        binding.descriptionTextView.isVisible = tag.description.isNotEmpty()
        binding.tagColorView.backgroundTintList = ColorStateList.valueOf(tag.color)
        binding.selectImageView.isVisible = tag.isSelected
        binding.root.setBackgroundResource(tag.cellType.backgroundRes)
        // The listener is replaced on each bind, so a click reports the tag most recently bound.
        binding.root.setOnClickListener { onClick.invoke(tag) }
    }
}
