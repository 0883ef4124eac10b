/*
 * Holds the files to be shared and shows each one in a ShareAttachmentViewHolder; submitList
 * replaces the whole list at once.
 */
package com.zenlalin.android.feature.share.adapter.image

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.zenlalin.android.core.data.chat.FileDefinition
import com.zenlalin.android.feature.databinding.ItemShareAttachmentBinding

class ShareAttachmentAdapter(
        private var images: List<FileDefinition> = listOf()
) : RecyclerView.Adapter<ShareAttachmentViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ShareAttachmentViewHolder =
            ShareAttachmentViewHolder(ItemShareAttachmentBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    override fun onBindViewHolder(holder: ShareAttachmentViewHolder, position: Int) =
            holder.bind(images[position])

    override fun getItemCount(): Int = images.size

    fun submitList(images: List<FileDefinition>) {
        // Keeps its own copy, so later edits to the caller's list change nothing here until
        // submitList is called again. Every row is then rebound, since no diff is computed.
        this.images = images.toList()
        notifyDataSetChanged()
    }
}
