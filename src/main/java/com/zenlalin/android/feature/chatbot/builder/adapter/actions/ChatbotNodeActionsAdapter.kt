/*
 * Shows a node's tagging actions as swipe-to-delete rows. Updates are diffed with
 * ChatbotNodeActionDiffUtil, and clicks and deletes go to the two constructor callbacks.
 */
package com.zenlalin.android.feature.chatbot.builder.adapter.actions

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import com.apachat.swipereveallayout.core.ViewBinder
import com.zenlalin.android.core.data.chatbot.tree.ChatbotNode
import com.zenlalin.android.feature.databinding.ItemChatbotNodeActionWithDeleteSwipeBinding

internal class ChatbotNodeActionsAdapter(
    private val onClickCallback: (ChatbotNode.Action) -> Unit,
    private val onDeleteCallback: (ChatbotNode.Action) -> Unit,
) : ListAdapter<ChatbotNode.Action, ChatbotNodeActionViewHolder>(ChatbotNodeActionDiffUtil()) {

    /**
     * One helper is shared by all rows; with open-only-one set, revealing one row's delete button
     * closes any other open row.
     */
    private val viewBinderHelper: ViewBinder = ViewBinder().apply {
        setOpenOnlyOne(true)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ChatbotNodeActionViewHolder {
        val binding = ItemChatbotNodeActionWithDeleteSwipeBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return ChatbotNodeActionViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ChatbotNodeActionViewHolder, position: Int) {
        val item = getItem(position)

        // Swipe state is keyed by the action's class name, so ChatAddTags and ContactAddTags rows
        // keep separate state; closing that key on each bind stops a recycled row from appearing
        // already swiped open.
        viewBinderHelper.bind(holder.binding.swipeRevealLayout, item::class.simpleName)
        viewBinderHelper.closeLayout(item::class.java.simpleName)

        holder.bind(item, onClickCallback, onDeleteCallback)
    }

}
