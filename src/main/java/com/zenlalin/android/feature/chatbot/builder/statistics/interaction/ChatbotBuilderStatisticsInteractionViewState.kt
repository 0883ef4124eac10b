/*
 * Read-only screen state holding an id, the interaction statistics list, the chosen search
 * interval, the interaction type and a descending-sort flag; as a data class it compares by value.
 */
package com.zenlalin.android.feature.chatbot.builder.statistics.interaction

import com.zenlalin.android.core.data.chatbot.statistics.ChatbotInteractionStatistics
import com.zenlalin.android.core.data.chatbot.statistics.ChatbotInteractionType
import com.zenlalin.android.core.data.conversation.searchinterval.SearchInterval

data class ChatbotBuilderStatisticsInteractionViewState(
        val id: String,
        val stats: List<ChatbotInteractionStatistics>,
        val interval: SearchInterval,
        val type: ChatbotInteractionType,
        val sortDescending: Boolean) {

}
