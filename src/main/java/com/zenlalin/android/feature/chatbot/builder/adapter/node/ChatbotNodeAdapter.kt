/*
 * Shows chatbot nodes as swipeable rows in a RecyclerView. ListAdapter diffs each submitted list
 * with ChatbotNodeDiffUtil, and onCreateViewHolder inflates one row binding per holder.
 * onBindViewHolder registers the row's swipe layout with one shared ViewBinder, then passes the
 * node and both callbacks to the holder.
 */
package com.zenlalin.android.feature.chatbot.builder.adapter.node

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import com.apachat.swipereveallayout.core.ViewBinder
import com.zenlalin.android.core.data.chatbot.tree.ChatbotNode
import com.zenlalin.android.feature.databinding.ItemChatbotNodeBinding

class ChatbotNodeAdapter(
    private val onClickCallback: (ChatbotNode) -> Unit,
    private val onDeleteCallback: (ChatbotNode) -> Unit,
) : ListAdapter<ChatbotNode, ChatbotNodeViewHolder>(ChatbotNodeDiffUtil()) {

    /**
     * One helper is shared by every row, so swipe state is tracked across all rows rather than per
     * holder.
     */
    private val viewBinderHelper = ViewBinder().apply {
        // Opening one row's swipe layout is meant to close any other open row.
        setOpenOnlyOne(true)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ChatbotNodeViewHolder {
        val binding = ItemChatbotNodeBinding.inflate(LayoutInflater.from(parent.context), parent, false)

        return ChatbotNodeViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ChatbotNodeViewHolder, position: Int) {
        val question = getItem(position)

        // Keying by the node id ties the open or closed state to the node rather than to the
        // recycled view that shows it.
        viewBinderHelper.bind(holder.binding.swipeRevealLayout, question.id)

        holder.bind(question, onClickCallback, onDeleteCallback)
    }
}
