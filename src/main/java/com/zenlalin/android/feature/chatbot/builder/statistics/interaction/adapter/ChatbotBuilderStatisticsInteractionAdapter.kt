/*
 * Shows ChatbotInteractionStatistics rows in a RecyclerView, reusing the top-interactions diff
 * callback so both lists compare items alike. Each row is inflated from
 * ItemChatbotBuilderInteractionStatisticsBinding, and the click lambda given at construction is
 * handed to the holder on every bind.
 */
package com.zenlalin.android.feature.chatbot.builder.statistics.interaction.adapter

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.ListAdapter

import com.zenlalin.android.core.data.chatbot.statistics.ChatbotInteractionStatistics
import com.zenlalin.android.feature.chatbot.builder.statistics.adapter.ChatbotBuilderTopInteractionStatisticsDiffUtil
import com.zenlalin.android.feature.databinding.ItemChatbotBuilderInteractionStatisticsBinding

/**
 * The full interaction list; a tap on a row opens that interaction.
 */
class ChatbotBuilderStatisticsInteractionAdapter(
    private val onClick: (ChatbotInteractionStatistics) -> Unit
) : ListAdapter<ChatbotInteractionStatistics, ChatbotBuilderStatisticsInteractionViewHolder>(ChatbotBuilderTopInteractionStatisticsDiffUtil()) {
    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): ChatbotBuilderStatisticsInteractionViewHolder {
        // attachToRoot is false because RecyclerView adds the row itself; passing parent still
        // applies its layout params.
        val binding = ItemChatbotBuilderInteractionStatisticsBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ChatbotBuilderStatisticsInteractionViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ChatbotBuilderStatisticsInteractionViewHolder, position: Int) {
        // Rebinding a recycled holder passes the same onClick with the new item.
        holder.bind(getItem(position), onClick)
    }
}
