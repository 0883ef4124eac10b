/*
 * Groups agent rating, chatbot statistics and conversation statistics into one value for the
 * smarthub, compared by value as a data class.
 */
package com.zenlalin.android.core.data.smarthub

import com.zenlalin.android.core.data.agent.AgentRating
import com.zenlalin.android.core.data.chatbot.statistics.ChatbotStatistics
import com.zenlalin.android.core.data.conversation.ConversationStatistics

data class SmarthubStatistics(
    val agentRating: AgentRating,
    val chatbotStatistics: ChatbotStatistics,
    val conversationStatistics: ConversationStatistics,
)
