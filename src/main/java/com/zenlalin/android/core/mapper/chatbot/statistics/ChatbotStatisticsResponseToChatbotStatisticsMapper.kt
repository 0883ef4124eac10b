/*
 * Flattens the summary block of a chatbot statistics response into one ChatbotStatistics object,
 * pairing each metric's value, percentage or trend with a named field.
 */
package com.zenlalin.android.core.mapper.chatbot.statistics

import com.zenlalin.android.core.data.chatbot.statistics.ChatbotStatistics
import com.zenlalin.android.core.mapper.Mapper
import com.zenlalin.android.webservice.rest.data.response.chatbot.statistics.ChatbotStatisticsResponse
import javax.inject.Inject

class ChatbotStatisticsResponseToChatbotStatisticsMapper @Inject constructor() :
    Mapper<ChatbotStatisticsResponse, ChatbotStatistics> {

    /**
     * chatbotCreated is set to true for every mapped response, and reactions are stored as
     * interaction. For escalations only the percentage and the trend are read, not a count.
     */
    override fun map(input: ChatbotStatisticsResponse) = ChatbotStatistics(
        triggered = input.summary.triggeredUnique.value,
        triggeredTrend = input.summary.triggeredUnique.trendPercentage,
        interaction = input.summary.reactions.value,
        interactionTrend = input.summary.reactions.trendPercentage,
        resolvedByChatBot = input.summary.resolvedByChatbot.value,
        resolvedByChatBotPercentage = input.summary.resolvedByChatbot.percentage,
        resolvedByChatBotTrend = input.summary.resolvedByChatbot.trendPercentage,
        escalatedToHumanPercentage = input.summary.escalatedToHuman.percentage,
        escalatedToHumanTrend = input.summary.escalatedToHuman.trendPercentage,
        chatbotCreated = true,
        lastUpdate = input.lastUpdate
    )
}
