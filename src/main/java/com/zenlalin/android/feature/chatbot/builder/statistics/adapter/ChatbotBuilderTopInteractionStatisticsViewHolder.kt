/*
 * Fills one tile with an item's order number, its name, and a progress bar with a percentage
 * label. The interaction type passed down from the adapter picks both the bar colour and which
 * percentage is shown. The same item therefore renders differently under CLICKED and
 * STARTED_CONVERSATION.
 */
package com.zenlalin.android.feature.chatbot.builder.statistics.adapter

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView

import com.zenlalin.android.common.ui.R
import com.zenlalin.android.core.data.chatbot.statistics.ChatbotInteractionStatistics
import com.zenlalin.android.core.data.chatbot.statistics.ChatbotInteractionType
import com.zenlalin.android.feature.databinding.ItemChatbotBuilderInteractionStatisticsTileBinding

class ChatbotBuilderTopInteractionStatisticsViewHolder(
    private val binding: ItemChatbotBuilderInteractionStatisticsTileBinding
) : RecyclerView.ViewHolder(binding.root) {
    fun bind(
        type: ChatbotInteractionType,
        item: ChatbotInteractionStatistics,
        onClick: (ChatbotInteractionStatistics) -> Unit
    ) {
        binding.orderNumberTextView.text = item.order.toString()
        binding.nameTextView.text = item.getName(itemView.context)
        // The when has a branch for each enum constant and no else, so adding a type without a
        // colour here fails to compile.
        binding.progress.setIndicatorColor(
            ContextCompat.getColor(
                itemView.context,
                when (type) {
                    ChatbotInteractionType.CLICKED -> R.color.pink_600_constant
                    ChatbotInteractionType.STARTED_CONVERSATION -> R.color.yellow_400_constant
                }
            )
        )
        // clickedPercentage holds whichever percentage matches type. For example, an item with 40
        // clicked and 15 started shows "15%" and a bar at 15 on a STARTED_CONVERSATION tile.
        val clickedPercentage = when (type) {
            ChatbotInteractionType.CLICKED -> item.clickedPercentage
            ChatbotInteractionType.STARTED_CONVERSATION -> item.startedConversationPercentage
        }
        binding.progressPercentageTextView.text = "$clickedPercentage%"
        binding.progress.setProgress(clickedPercentage)
        // The listener is replaced on every bind, so a recycled view reports the item it now
        // shows.
        binding.root.setOnClickListener { onClick(item) }
    }
}
