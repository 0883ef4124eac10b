/*
 * Flattens a ChatbotStatisticsResponse into one ChatbotStatistics. It reads four metrics and their
 * trends from the response summary and marks the result as initialized.
 */
package cz.evlera.zenlalin.android.mapper.chatbot

import cz.evlera.zenlalin.android.data.chatbot.statistics.ChatbotStatistics
import cz.evlera.zenlalin.android.mapper.Mapper
import cz.evlera.zenlalin.android.webservice.rest.response.chatbot.ChatbotStatisticsResponse

import javax.inject.Inject

class ChatbotStatisticsResponseToChatbotStatisticsMapper @Inject constructor() :
    Mapper<ChatbotStatisticsResponse, ChatbotStatistics> {

    override fun map(input: ChatbotStatisticsResponse): ChatbotStatistics {
        // Triggered-unique and reactions take the metric's value field, but resolved-by-chatbot
        // and escalated-to-human take its percentage field, so those two Value properties hold
        // percentages. Every trend comes from trendPercentage. isInitialized is always true for a
        // mapped result, and lastUpdated is copied from lastUpdate unchanged.
        return ChatbotStatistics(
            triggeredUniqueValue = input.summary.triggeredUnique.value,
            triggeredUniqueTrend = input.summary.triggeredUnique.trendPercentage,
            reactionsValue = input.summary.reactions.value,
            reactionsTrend = input.summary.reactions.trendPercentage,
            resolvedByChatbotValue = input.summary.resolvedByChatbot.percentage,
            resolvedByChatbotTrend = input.summary.resolvedByChatbot.trendPercentage,
            escalatedToHumanValue = input.summary.escalatedToHuman.percentage,
            escalatedToHumanTrend = input.summary.escalatedToHuman.trendPercentage,
            lastUpdated = input.lastUpdate,
            isInitialized = true
        )
    }
}
