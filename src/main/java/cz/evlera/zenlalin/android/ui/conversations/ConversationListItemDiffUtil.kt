/*
 * Tells a RecyclerView list diff how to match conversation rows between two lists. Rows are the
 * same item when their ids match. Their contents are equal only when every field compared in
 * areContentsTheSame matches, so a change in any other field does not trigger a rebind.
 */
package cz.evlera.zenlalin.android.ui.conversations

import androidx.recyclerview.widget.DiffUtil

import cz.evlera.zenlalin.android.data.conversation.ConversationListItemWithAgents

class ConversationListItemDiffUtil : DiffUtil.ItemCallback<ConversationListItemWithAgents>() {
    override fun areItemsTheSame(
        oldItem: ConversationListItemWithAgents,
        newItem: ConversationListItemWithAgents,
    ): Boolean = oldItem.id == newItem.id

    /**
     * For example, the same id with unreadMessagesCount going from 2 to 3 counts as the same item
     * with changed contents. The row is rebound in place, not removed and inserted.
     */
    override fun areContentsTheSame(
        oldItem: ConversationListItemWithAgents,
        newItem: ConversationListItemWithAgents,
    ): Boolean =
        oldItem.id == newItem.id &&
                oldItem.unreadMessagesCount == newItem.unreadMessagesCount &&
                oldItem.assignedAgentsIds == newItem.assignedAgentsIds &&
                oldItem.channel == newItem.channel &&
                oldItem.lastMessageText == newItem.lastMessageText &&
                oldItem.groupId == newItem.groupId &&
                oldItem.isConversationClosedByVisitor == newItem.isConversationClosedByVisitor &&
                oldItem.isVisitorOnline == newItem.isVisitorOnline &&
                oldItem.visitorName == newItem.visitorName &&
                oldItem.createdAt == newItem.createdAt &&
                oldItem.isSimulated == newItem.isSimulated
}
