/*
 * Lists pending attachments, inflating one item_attachment_pending row per FileDefinition and
 * giving each row the remove callback passed at construction. List updates are diffed by
 * AttachmentsDiffUtil.
 */
package cz.evlera.zenlalin.android.ui.chat.adapter.pendingfile

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.ListAdapter

import cz.evlera.zenlalin.android.R
import cz.evlera.zenlalin.android.data.chat.FileDefinition

internal class AttachmentsAdapter(
    private val removeCallback: (FileDefinition) -> Unit
) : ListAdapter<FileDefinition, AttachmentsViewHolder>(AttachmentsDiffUtil()) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): AttachmentsViewHolder {
        // attachToRoot is false because the RecyclerView attaches the row itself.
        return AttachmentsViewHolder(
            LayoutInflater.from(parent.context).inflate(
                R.layout.item_attachment_pending,
                parent,
                false
            )
        )
    }

    override fun onBindViewHolder(holder: AttachmentsViewHolder, position: Int) {
        holder.bind(getItem(position), removeCallback)
    }
}
