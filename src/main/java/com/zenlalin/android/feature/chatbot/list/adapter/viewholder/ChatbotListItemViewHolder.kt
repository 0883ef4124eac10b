/*
 * Binds one chatbot row of a RecyclerView list: title, an active/inactive indicator with a
 * lowercased status label, the template icon, trigger and reaction counts, a reaction icon chosen
 * by chatbot type, and a background taken from the item's cell type. The click listener is set
 * again on every bind, so a recycled row always reports the item it currently shows.
 */
package com.zenlalin.android.feature.chatbot.list.adapter.viewholder

import android.graphics.PorterDuff
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.zenlalin.android.common.ui.R
import com.zenlalin.android.core.data.chatbot.ChatbotType
import com.zenlalin.android.core.data.chatbot.statistics.ChatbotItemWithStatistics
import com.zenlalin.android.core.util.extensions.prettyRoundingFormat
import com.zenlalin.android.feature.databinding.ItemChatbotListBinding

class ChatbotListItemViewHolder(
    private val binding: ItemChatbotListBinding
) : RecyclerView.ViewHolder(binding.root) {

    fun bind(
        item: ChatbotItemWithStatistics,
        onChatbotClicked: (ChatbotItemWithStatistics) -> Unit
    ) {
        binding.nameTextView.text = item.chatbot.title

        // Active chatbots get a green tint and inactive ones grey; SRC_IN keeps the indicator
        // drawable's shape and replaces only its colour.
        val activeIndicatorColor = if (item.chatbot.isActive) {
            ContextCompat.getColor(itemView.context, R.color.green_600)
        } else {
            ContextCompat.getColor(itemView.context, R.color.grey_500)
        }
        binding.activeIndicator.setColorFilter(activeIndicatorColor, PorterDuff.Mode.SRC_IN)

        val activeStatusText = if (item.chatbot.isActive) {
            R.string.chatbot_builder_conditions_scheduling_online
        } else {
            R.string.chatbot_builder_conditions_scheduling_offline
        }
        // The label reuses the scheduling online/offline strings and lowercases them for display
        // in the row.
        binding.statusTextView.text = itemView.context.getString(activeStatusText)
            .lowercase()

        binding.imageView.setImageResource(item.chatbot.templateType.iconRes)

        // When statistics are absent, or a single count is null, the field shows "0" instead of
        // staying blank.
        binding.triggerTextView.text = item.statistics?.triggered?.prettyRoundingFormat() ?: "0"
        binding.reactionTextView.text = item.statistics?.reactions?.prettyRoundingFormat() ?: "0"

        // Multi-level chatbots show the exchange icon; every other type shows the message outline
        // icon.
        val messageIconRes =
            if (item.chatbot.type == ChatbotType.CHATBOT_MULTI_LEVEL) R.drawable.ic_exchange else R.drawable.ic_message_outline
        binding.reactionImageView.setImageResource(messageIconRes)

        binding.root.setBackgroundResource(item.cellType.backgroundRes)

        binding.root.setOnClickListener {
            onChatbotClicked(item)
        }
    }
}
