/*
 * Holds one bot's statistics under botId: triggered and conversation counts with trends, plus
 * handover and resolved values.
 */
package com.zenlalin.android.webservice.rest.data.response.chatbot.statistics

/**
 * Unlike the sibling data classes, this is a plain class, so instances compare by identity.
 */
class AiChatbotStatisticsItemBotWrapperResponse(
    val botId: String,
    val triggered: AnalyticsDataWrapper,
    val conversations: AnalyticsDataWrapper,
    val handover: ChatbotStatisticsItemPercentageResponse,
    val resolved: ChatbotStatisticsItemPercentageResponse
)
