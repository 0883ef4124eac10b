/*
 * Diffs ChatbotNode lists: the same id means the same row, and equals decides whether it is
 * redrawn.
 */
package com.zenlalin.android.feature.chatbot.builder.adapter.node

import androidx.recyclerview.widget.DiffUtil
import com.zenlalin.android.core.data.chatbot.tree.ChatbotNode

internal class ChatbotNodeDiffUtil : DiffUtil.ItemCallback<ChatbotNode>() {

    /**
     * Equal ids make one item, whatever else differs.
     */
    override fun areItemsTheSame(oldItem: ChatbotNode, newItem: ChatbotNode): Boolean {
        return oldItem.id == newItem.id
    }

    override fun areContentsTheSame(oldItem: ChatbotNode, newItem: ChatbotNode): Boolean {
        return oldItem == newItem
    }
}
