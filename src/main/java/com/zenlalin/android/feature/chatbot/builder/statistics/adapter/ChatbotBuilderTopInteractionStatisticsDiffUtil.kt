/*
 * Tells the ListAdapter how to diff two statistics lists. Rows are matched by the id of their
 * node, and a matched row is rebound only when a compared figure or text differs.
 */
package com.zenlalin.android.feature.chatbot.builder.statistics.adapter

import androidx.recyclerview.widget.DiffUtil

import com.zenlalin.android.core.data.chatbot.statistics.ChatbotInteractionStatistics

class ChatbotBuilderTopInteractionStatisticsDiffUtil : DiffUtil.ItemCallback<ChatbotInteractionStatistics>() {
    override fun areItemsTheSame(
        oldItem: ChatbotInteractionStatistics,
        newItem: ChatbotInteractionStatistics
    ): Boolean {
        // Identity rests on node.id alone, so a new order or count for the same node is reported
        // as a content change, not as a new row.
        return oldItem.node.id == newItem.node.id
    }

    override fun areContentsTheSame(
        oldItem: ChatbotInteractionStatistics,
        newItem: ChatbotInteractionStatistics
    ): Boolean {
        // Counts are compared as well as percentages, so a change in a count alone also rebinds
        // the row.
        return oldItem.clickedCount == newItem.clickedCount &&
                oldItem.order == newItem.order &&
                oldItem.node.buttonText == newItem.node.buttonText &&
                oldItem.node.message == newItem.node.message &&
                oldItem.clickedPercentage == newItem.clickedPercentage &&
                oldItem.startedConversationCount == newItem.startedConversationCount &&
                oldItem.startedConversationPercentage == newItem.startedConversationPercentage
    }
}
