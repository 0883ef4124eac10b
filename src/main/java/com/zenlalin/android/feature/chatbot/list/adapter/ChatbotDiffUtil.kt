/*
 * Tells ListAdapter how to match and compare rows of the chatbot list. Chatbot rows match by
 * chatbot id and header rows match by titleRes. An item never matches one of the other kind.
 */
package com.zenlalin.android.feature.chatbot.list.adapter

import androidx.recyclerview.widget.DiffUtil
import com.zenlalin.android.core.data.chatbot.statistics.ChatbotItemWithStatistics
import com.zenlalin.android.core.data.chatbot.ui.ChatbotListHeader
import com.zenlalin.android.core.data.chatbot.ui.PresentableChatbot

class ChatbotDiffUtil: DiffUtil.ItemCallback<PresentableChatbot>() {

    override fun areItemsTheSame(oldItem: PresentableChatbot, newItem: PresentableChatbot): Boolean {
        return (oldItem is ChatbotItemWithStatistics && newItem is ChatbotItemWithStatistics && oldItem.chatbot.id == newItem.chatbot.id) ||
                (oldItem is ChatbotListHeader && newItem is ChatbotListHeader && oldItem.titleRes == newItem.titleRes)
    }

    /**
     * Header contents always count as unchanged, because DiffUtil asks this only after
     * areItemsTheSame returned true, and that already required equal titleRes. A chatbot row is
     * redrawn when its title, active state, type, triggered count or reactions count differs. Null
     * statistics on both sides count as equal.
     */
    override fun areContentsTheSame(oldItem: PresentableChatbot, newItem: PresentableChatbot): Boolean {
        return (oldItem is ChatbotItemWithStatistics && newItem is ChatbotItemWithStatistics &&
                oldItem.chatbot.id == newItem.chatbot.id &&
                oldItem.chatbot.title == newItem.chatbot.title &&
                oldItem.chatbot.isActive == newItem.chatbot.isActive &&
                oldItem.chatbot.type == newItem.chatbot.type &&
                oldItem.statistics?.triggered == newItem.statistics?.triggered &&
                oldItem.statistics?.reactions == newItem.statistics?.reactions) ||
                (oldItem is ChatbotListHeader && newItem is ChatbotListHeader)
    }

}
