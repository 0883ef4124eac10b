/*
 * Shows a node's leadgen properties as swipeable rows. Updates are diffed with
 * ChatbotLeadgenDiffUtil, and clicks and deletes are sent to the constructor callbacks.
 */
package com.zenlalin.android.feature.chatbot.builder.adapter.leadgen

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import com.apachat.swipereveallayout.core.ViewBinder
import com.zenlalin.android.core.data.chatbot.tree.ChatbotNode.Action.LeadgenProperty
import com.zenlalin.android.feature.databinding.ItemChatbotNodeBinding

internal class ChatbotLeadgenAdapter(
    private val onClickCallback: (LeadgenProperty) -> Unit,
    private val onDeleteCallback: (LeadgenProperty) -> Unit,
) : ListAdapter<LeadgenProperty, ChatbotLeadgenViewHolder>(ChatbotLeadgenDiffUtil()) {

    /**
     * One helper serves all rows, set so that swiping one row open closes the others.
     */
    private val viewBinderHelper: ViewBinder = ViewBinder().apply {
        setOpenOnlyOne(true)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ChatbotLeadgenViewHolder {
        val binding = ItemChatbotNodeBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return ChatbotLeadgenViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ChatbotLeadgenViewHolder, position: Int) {
        val item = getItem(position)

        // Swipe state is keyed by the property type's key; unlike the actions adapter, nothing
        // closes the layout here, so a row keeps its open or closed state across rebinds under the
        // same key.
        viewBinderHelper.bind(holder.binding.swipeRevealLayout, item.type.key)

        holder.bind(item, onClickCallback, onDeleteCallback)
    }

}
