/*
 * Fills one row of a list of selectable conversations: the avatar, the name, a preview line built
 * from the last message's fields, a selection mark and a background taken from the item's cell
 * type. The click listener is set again on each bind, so it always reports the item most recently
 * bound to this holder.
 */
package com.zenlalin.android.feature.share.adapter.conversation

import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import com.zenlalin.android.core.data.conversation.SelectableConversation
import com.zenlalin.android.core.util.extensions.getPreviewTextMessageText
import com.zenlalin.android.feature.databinding.ItemSelectableConversationBinding

class SelectableConversationViewHolder(
        private val binding: ItemSelectableConversationBinding
) : RecyclerView.ViewHolder(binding.root) {

    fun bind(item: SelectableConversation, onClick: (SelectableConversation) -> Unit) {
        binding.avatar.setup(item)
        binding.nameTextView.text = item.nameFallback
        // The preview is built from the item's last-message fields, together with its channel and
        // subject, in the order the helper takes them.
        binding.descriptionTextView.text = getPreviewTextMessageText(
                itemView.context,
                item.lastMessageText,
                item.lastMessageTranslatedText,
                item.lastMessageSubType,
                false,
                item.lastMessageType,
                item.lastMessageAttachmentType,
                item.lastMessageDeliveryState,
                item.lastMessageDeletedAt,
                null,
                item.channel,
                item.subject
        )
        binding.selectImageView.isVisible = item.isSelected
        binding.root.setBackgroundResource(item.cellType.backgroundRes)

        binding.root.setOnClickListener { onClick(item) }
    }
}
