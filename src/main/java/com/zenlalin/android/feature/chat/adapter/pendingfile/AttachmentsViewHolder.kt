/*
 * Binds one pending attachment row. Images get a circular Glide thumbnail loaded from the file's
 * URI, with the clip drawable shown while loading and on error. Other files show a fixed start
 * icon instead. The title shows the file name, and the remove button reports the item back through
 * the callback.
 */
package com.zenlalin.android.feature.chat.adapter.pendingfile

import androidx.core.view.isInvisible
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.zenlalin.android.common.ui.R
import com.zenlalin.android.core.data.chat.FileDefinition
import com.zenlalin.android.feature.databinding.ItemAttachmentPendingBinding

internal class AttachmentsViewHolder(
    private val binding: ItemAttachmentPendingBinding
) : RecyclerView.ViewHolder(binding.root) {

    fun bind(item: FileDefinition, removeCallback: (FileDefinition) -> Unit) {
        if (item.isImage) {
            binding.startImage.isVisible = true
            // The icon is made invisible rather than gone, so it still takes its space beside the
            // image.
            binding.startIcon.isInvisible = true
            Glide.with(binding.startImage)
                .load(item.uri)
                .placeholder(R.drawable.ic_clip)
                .error(R.drawable.ic_clip)
                .circleCrop()
                .into(binding.startImage)
        } else {
            binding.startImage.isVisible = false
            binding.startIcon.isVisible = true
        }
        binding.title.text = item.fileName
        // The listener captures this bind's item, so a reused holder reports the file it shows
        // now.
        binding.remove.setOnClickListener { removeCallback(item) }
    }
}
