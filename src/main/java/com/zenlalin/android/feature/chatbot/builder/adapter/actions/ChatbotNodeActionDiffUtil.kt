/*
 * Tells the actions list how to diff ChatbotNode.Action items: identity is decided by subclass
 * alone, and contents by cell type plus tag list.
 */
package com.zenlalin.android.feature.chatbot.builder.adapter.actions

import androidx.recyclerview.widget.DiffUtil
import com.zenlalin.android.core.data.chatbot.tree.ChatbotNode
import com.zenlalin.android.core.data.chatbot.tree.ChatbotNode.Action.ChatAddTags
import com.zenlalin.android.core.data.chatbot.tree.ChatbotNode.Action.ContactAddTags

internal class ChatbotNodeActionDiffUtil : DiffUtil.ItemCallback<ChatbotNode.Action>() {

    /**
     * Any two ChatAddTags count as the same item, as do any two ContactAddTags, so DiffUtil shows
     * a change in place; every other pairing is a removal plus an insertion.
     */
    override fun areItemsTheSame(oldItem: ChatbotNode.Action, newItem: ChatbotNode.Action): Boolean {
        return (oldItem is ChatAddTags && newItem is ChatAddTags) ||
                (oldItem is ContactAddTags && newItem is ContactAddTags)
    }

    override fun areContentsTheSame(oldItem: ChatbotNode.Action, newItem: ChatbotNode.Action): Boolean {
        return oldItem.cellType == newItem.cellType &&
                ((oldItem is ChatAddTags && newItem is ChatAddTags && oldItem.tags == newItem.tags) ||
                (oldItem is ContactAddTags && newItem is ContactAddTags && oldItem.tags == newItem.tags))
    }

}
