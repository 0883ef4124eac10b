/*
 * Shows a list of interaction statistics as RecyclerView tiles, one tile per item. The list is
 * supplied through ListAdapter.submitList and diffed by
 * ChatbotBuilderTopInteractionStatisticsDiffUtil. The interaction type fixed at construction
 * decides which figures every tile shows. The click callback is handed to each tile as it is
 * bound.
 */
package com.zenlalin.android.feature.chatbot.builder.statistics.adapter

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.ListAdapter

import com.zenlalin.android.core.data.chatbot.statistics.ChatbotInteractionStatistics
import com.zenlalin.android.core.data.chatbot.statistics.ChatbotInteractionType
import com.zenlalin.android.feature.databinding.ItemChatbotBuilderInteractionStatisticsTileBinding

class ChatbotBuilderTopInteractionStatisticsAdapter(
    private val type: ChatbotInteractionType,
    private val onClick: (ChatbotInteractionStatistics) -> Unit
) : ListAdapter<ChatbotInteractionStatistics, ChatbotBuilderTopInteractionStatisticsViewHolder>(ChatbotBuilderTopInteractionStatisticsDiffUtil()){
    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): ChatbotBuilderTopInteractionStatisticsViewHolder {
        val binding = ItemChatbotBuilderInteractionStatisticsTileBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ChatbotBuilderTopInteractionStatisticsViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ChatbotBuilderTopInteractionStatisticsViewHolder, position: Int) {
        // Every row gets the same type and callback; only the item taken from the current list
        // differs.
        holder.bind(type, getItem(position), onClick)
    }
}
