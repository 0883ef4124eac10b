package com.zenlalin.android.core.mapper.chatbot.statistics

import com.zenlalin.android.core.data.chatbot.statistics.ChatbotStatistics
import com.zenlalin.android.core.mapper.Mapper
import com.zenlalin.android.webservice.rest.data.response.chatbot.statistics.ChatbotStatisticsResponse
import javax.inject.Inject

class ChatbotStatisticsResponseToChatbotStatisticsMapper @Inject constructor() :
    Mapper<ChatbotStatisticsResponse, ChatbotStatistics> {

    /**
     * isSmartChatbotAvailable is always true from this mapper. Escalation has only a percentage
     * and a trend here, with no absolute count.
     */
    override fun map(input: ChatbotStatisticsResponse) = ChatbotStatistics(
        triggered = input.summary.triggeredUnique.value,
        triggeredTrend = input.summary.triggeredUnique.trendPercentage,
        reactions = input.summary.reactions.value,
        reactionsTrend = input.summary.reactions.trendPercentage,
        resolved = input.summary.resolvedByChatbot.value,
        resolvedPercentage = input.summary.resolvedByChatbot.percentage,
        resolvedTrend = input.summary.resolvedByChatbot.trendPercentage,
        escalatedPercentage = input.summary.escalatedToHuman.percentage,
        escalatedTrend = input.summary.escalatedToHuman.trendPercentage,
        isSmartChatbotAvailable = true,
        lastUpdateAt = input.lastUpdate
    )
}
