package com.zenlalin.android.feature.share.adapter.conversation

import androidx.recyclerview.widget.DiffUtil
import com.zenlalin.android.core.data.conversation.SelectableConversation

class SelectableConversationDiffUtil : DiffUtil.ItemCallback<SelectableConversation>() {

    /**
     * Identity is the conversation id alone, so an update to the same conversation is animated as
     * a change rather than a removal plus insert.
     */
    override fun areItemsTheSame(oldItem: SelectableConversation, newItem: SelectableConversation): Boolean =
            oldItem.conversationId == newItem.conversationId

    /**
     * These five fields and the item's own equality decide a rebind, so a change in any other
     * field, such as the translated text, also redraws the row.
     */
    override fun areContentsTheSame(oldItem: SelectableConversation, newItem: SelectableConversation): Boolean =
            oldItem.conversationId == newItem.conversationId &&
                    oldItem.nameFallback == newItem.nameFallback &&
                    oldItem.isSelected == newItem.isSelected &&
                    oldItem.lastMessageText == newItem.lastMessageText &&
                    oldItem.lastMessageType == newItem.lastMessageType &&
                    oldItem == newItem
}
