/*
 * Tells RecyclerView's list differ how to match open conversations and when a matched row needs
 * rebinding. Rows are matched by conversation id alone. Contents count as unchanged only if every
 * compared field is equal, including the last message's time, text and type and the set of serving
 * ids.
 */
package cz.evlera.zenlalin.android.ui.conversations.open

import androidx.recyclerview.widget.DiffUtil

import cz.evlera.zenlalin.android.data.conversation.Conversation

class OpenConversationsDiffUtil: DiffUtil.ItemCallback<Conversation>() {

    override fun areItemsTheSame(oldItem: Conversation, newItem: Conversation): Boolean {
        return oldItem.id == newItem.id
    }

    override fun areContentsTheSame(oldItem: Conversation, newItem: Conversation): Boolean {
        // Nullable lastMessage fields compare as null on both sides when there is no message. The
        // served ids are compared without regard to order, so [a, b] and [b, a] count as equal.
        return oldItem.isVisitorOnline == newItem.isVisitorOnline
            && oldItem.displayName == newItem.displayName
            && oldItem.status == newItem.status
            && oldItem.lastMessage?.createdAt == newItem.lastMessage?.createdAt
            && oldItem.unreadMessages == newItem.unreadMessages
            && oldItem.lastMessage?.contentStructure?.text == newItem.lastMessage?.contentStructure?.text
            && oldItem.lastMessage?.contentStructure?.type == newItem.lastMessage?.contentStructure?.type
            && oldItem.servedByTeam == newItem.servedByTeam
            && oldItem.isConversationClosedByVisitor == newItem.isConversationClosedByVisitor
            && oldItem.channel.parseType( ) == newItem.channel.parseType( )
            && oldItem.currentlyServedIds.size == newItem.currentlyServedIds.size
            && oldItem.currentlyServedIds.containsAll(newItem.currentlyServedIds)
    }
}
