/*
 * Tells RecyclerView's list diffing how to match and compare pending attachments.
 */
package com.zenlalin.android.feature.chat.adapter.pendingfile

import androidx.recyclerview.widget.DiffUtil
import com.zenlalin.android.core.data.chat.FileDefinition

internal class AttachmentsDiffUtil : DiffUtil.ItemCallback<FileDefinition>() {

    /**
     * Identity is the URI alone, so two entries with the same URI count as one row even if other
     * fields differ.
     */
    override fun areItemsTheSame(oldItem: FileDefinition, newItem: FileDefinition): Boolean =
        oldItem.uri == newItem.uri

    /**
     * Relies on FileDefinition's equals, so any difference it detects rebinds the row without
     * moving it.
     */
    override fun areContentsTheSame(oldItem: FileDefinition, newItem: FileDefinition): Boolean =
        oldItem == newItem
}
