/*
 * Lists pending attachments as FileDefinition items, and AttachmentsDiffUtil works out the changes
 * when a new list is submitted. The one remove callback given at construction is handed to every
 * bound row.
 */
package com.zenlalin.android.feature.chat.adapter.pendingfile

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import com.zenlalin.android.core.data.chat.FileDefinition
import com.zenlalin.android.feature.databinding.ItemAttachmentPendingBinding

internal class AttachmentsAdapter(
    private val removeCallback: (FileDefinition) -> Unit
) : ListAdapter<FileDefinition, AttachmentsViewHolder>(
    AttachmentsDiffUtil()
) {

    /**
     * Inflates without attaching to the parent, since RecyclerView adds the view itself.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): AttachmentsViewHolder {
        val binding = ItemAttachmentPendingBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return AttachmentsViewHolder(binding)
    }

    /**
     * The callback is passed again on each bind, and the holder keeps it only inside the click
     * listener.
     */
    override fun onBindViewHolder(holder: AttachmentsViewHolder, position: Int) {
        val item = getItem(position)
        holder.bind(item, removeCallback)
    }
}
