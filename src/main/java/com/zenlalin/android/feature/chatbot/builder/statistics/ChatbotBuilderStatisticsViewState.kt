/*
 * Holds what the chatbot builder statistics screen shows for one chatbot and search interval:
 * headline numbers, per-interaction breakdowns and aggregated series, plus a flag telling whether
 * any aggregated series has a nonzero count.
 */
package com.zenlalin.android.feature.chatbot.builder.statistics

import com.zenlalin.android.core.data.chatbot.ChatbotType
import com.zenlalin.android.core.data.chatbot.statistics.ChatbotAggregatedStatistics
import com.zenlalin.android.core.data.chatbot.statistics.ChatbotInteractionStatistics
import com.zenlalin.android.core.data.chatbot.statistics.ChatbotStatisticsNumber
import com.zenlalin.android.core.data.conversation.searchinterval.SearchInterval

data class ChatbotBuilderStatisticsViewState(
    val chatbotId: String,
    val searchInterval: SearchInterval,
    val type: ChatbotType,
    val triggered: ChatbotStatisticsNumber,
    val reactions: ChatbotStatisticsNumber,
    val conversations: ChatbotStatisticsNumber?,
    val clickedStatistics: List<ChatbotInteractionStatistics>,
    val startedConversationStatistics: List<ChatbotInteractionStatistics>,
    val interactionAggregatedStatistics: ChatbotAggregatedStatistics
) {
    /**
     * Computed once at construction and true only when every point in all three aggregated series
     * has count exactly 0f; because all returns true on an empty list, three empty series also
     * give true.
     */
    val areDataEmpty =
        interactionAggregatedStatistics.triggered.all { it.count == 0f } &&
            interactionAggregatedStatistics.reactions.all { it.count == 0f } &&
            interactionAggregatedStatistics.conversations.all { it.count == 0f }
}
