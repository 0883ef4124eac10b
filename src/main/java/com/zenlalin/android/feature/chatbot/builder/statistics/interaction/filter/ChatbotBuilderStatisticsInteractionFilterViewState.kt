/*
 * Immutable snapshot of the three filter choices the view model publishes. Each edit replaces the
 * whole snapshot through copy instead of changing a field.
 */
package com.zenlalin.android.feature.chatbot.builder.statistics.interaction.filter

import com.zenlalin.android.core.data.chatbot.statistics.ChatbotInteractionType
import com.zenlalin.android.core.data.conversation.searchinterval.SearchInterval

data class ChatbotBuilderStatisticsInteractionFilterViewState(
        val sortDescending: Boolean,
        val searchInterval: SearchInterval,
        val type: ChatbotInteractionType
)
