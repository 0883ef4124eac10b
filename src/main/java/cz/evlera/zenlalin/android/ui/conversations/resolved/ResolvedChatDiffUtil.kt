/*
 * Diff callback for the resolved conversations list. Rows match on visitor and conversation id
 * together, and contents are compared only on the display fields.
 */
package cz.evlera.zenlalin.android.ui.conversations.resolved

import androidx.recyclerview.widget.DiffUtil

import cz.evlera.zenlalin.android.data.conversation.Conversation

class ResolvedChatDiffUtil: DiffUtil.ItemCallback<Conversation>() {
    override fun areItemsTheSame(oldItem: Conversation, newItem: Conversation): Boolean {
        // orEmpty lets two conversations whose conversationId is null still match when they have
        // the same visitor.
        return (oldItem.visitorId == newItem.visitorId &&
                oldItem.conversationId.orEmpty() == newItem.conversationId.orEmpty())
    }

    override fun areContentsTheSame(oldItem: Conversation, newItem: Conversation): Boolean {
        // Fields that are not compared here, such as status or unread count, do not cause a rebind
        // on their own.
        return oldItem.displayName == newItem.displayName
            && oldItem.isServed == newItem.isServed
            && oldItem.isMissed == newItem.isMissed
            && oldItem.preview == newItem.preview
            && oldItem.secondaryPreview == newItem.secondaryPreview
    }

}
