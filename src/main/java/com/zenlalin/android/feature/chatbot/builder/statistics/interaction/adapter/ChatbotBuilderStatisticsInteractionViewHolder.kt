/*
 * Fills one list row from an interaction statistics item: rank, name, clicked and
 * started-conversation figures as text and progress bars, and a row click callback.
 */
package com.zenlalin.android.feature.chatbot.builder.statistics.interaction.adapter

import androidx.recyclerview.widget.RecyclerView

import com.zenlalin.android.core.data.chatbot.statistics.ChatbotInteractionStatistics
import com.zenlalin.android.feature.databinding.ItemChatbotBuilderInteractionStatisticsBinding

class ChatbotBuilderStatisticsInteractionViewHolder(private val binding: ItemChatbotBuilderInteractionStatisticsBinding) : RecyclerView.ViewHolder(binding.root) {

    fun bind(item: ChatbotInteractionStatistics, onClick: (ChatbotInteractionStatistics) -> Unit) {
        binding.orderNumberTextView.setText(item.order.toString())
        binding.nameTextView.setText(item.getName(itemView.context))
        // Shows the percentage and then the raw count, so 40 and 12 give "40% (12)"; the same
        // percentage sets the bar below.
        binding.clickedValueTextView.setText("${item.clickedPercentage}% (${item.clickedCount})")
        binding.clickedProgress.setProgress(item.clickedPercentage)
        binding.startedConversationValueTextView.setText("${item.startedConversationPercentage}% (${item.startedConversationCount})")
        binding.startedConversationProgress.setProgress(item.startedConversationPercentage)
        // Rebinding a recycled row replaces this listener, so a click reports the item bound most
        // recently.
        binding.root.setOnClickListener { onClick(item) }
    }
}
