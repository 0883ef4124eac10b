package com.zenlalin.android.feature.conversations

import androidx.recyclerview.widget.DiffUtil
import com.zenlalin.android.core.data.conversation.ConversationListItemWithAgents

class ConversationListItemDiffUtil :
    DiffUtil.ItemCallback<ConversationListItemWithAgents>() {

    /**
     * Identity is the id only. The content check below decides whether a row is rebound.
     */
    override fun areItemsTheSame(
        oldItem: ConversationListItemWithAgents,
        newItem: ConversationListItemWithAgents
    ) = oldItem.id == newItem.id

    /**
     * Only the fields listed here trigger a rebind. Changes limited to other fields, such as
     * lastMessageDeliveryState, visitorEmail or subject, leave the row as bound. Agent ids and
     * tags use containsAll both ways, so order is ignored and any added or removed entry counts.
     */
    override fun areContentsTheSame(
        oldItem: ConversationListItemWithAgents,
        newItem: ConversationListItemWithAgents
    ): Boolean =
        oldItem.id == newItem.id &&
            oldItem.unreadMessagesCount == newItem.unreadMessagesCount &&
            oldItem.assignedAgentsIds.containsAll(newItem.assignedAgentsIds) &&
            newItem.assignedAgentsIds.containsAll(oldItem.assignedAgentsIds) &&

            // Channels
            oldItem.channel == newItem.channel &&
            oldItem.lastMessageChannel == newItem.lastMessageChannel &&

            // Message
            oldItem.lastMessageText == newItem.lastMessageText &&
            oldItem.lastMessageSubType == newItem.lastMessageSubType &&
            oldItem.lastMessageType == newItem.lastMessageType &&
            oldItem.lastMessageTranslatedText == newItem.lastMessageTranslatedText &&
            oldItem.lastMessageAttachmentType == newItem.lastMessageAttachmentType &&
            oldItem.lastMessageDeletedAt == newItem.lastMessageDeletedAt &&

            // Group
            oldItem.groupId == newItem.groupId &&
            oldItem.group == newItem.group &&

            oldItem.isConversationClosedByVisitor == newItem.isConversationClosedByVisitor &&
            oldItem.isVisitorOnline == newItem.isVisitorOnline &&
            oldItem.visitorName == newItem.visitorName &&
            oldItem.createdAt == newItem.createdAt &&
            oldItem.isSimulated == newItem.isSimulated &&
            oldItem.rating == newItem.rating &&
            oldItem.cellType == newItem.cellType &&
            oldItem.tags.containsAll(newItem.tags) &&
            newItem.tags.containsAll(oldItem.tags)
}
