/*
 * Builds per-bot statistics for all bots in the same ChatbotItemStatistics shape used for auto
 * messages.
 */
package com.zenlalin.android.core.mapper.chatbot.statistics

import com.zenlalin.android.core.data.chatbot.statistics.ChatbotItemStatistics
import com.zenlalin.android.core.data.chatbot.statistics.ChatbotItemStatisticsWrapper
import com.zenlalin.android.core.mapper.Mapper
import com.zenlalin.android.webservice.rest.data.response.chatbot.statistics.ChatbotStatisticsForAllBotsResponse
import javax.inject.Inject

class ChatbotStatisticsForAllBotsResponseToChatbotItemStatisticsWrapperMapper @Inject constructor() :
    Mapper<ChatbotStatisticsForAllBotsResponse, ChatbotItemStatisticsWrapper> {

    override fun map(
        input: ChatbotStatisticsForAllBotsResponse
    ) = ChatbotItemStatisticsWrapper(
        statistics = input.bots.map {
            // The id comes from botId, and the reactions slot holds the chatbot conversation
            // count, so for bots it counts conversations rather than reactions. Only the value of
            // each metric is read.
            ChatbotItemStatistics(
                id = it.botId,
                triggered = it.triggeredUnique.value,
                reactions = it.chatbotConversations.value
            )
        }
    )
}
