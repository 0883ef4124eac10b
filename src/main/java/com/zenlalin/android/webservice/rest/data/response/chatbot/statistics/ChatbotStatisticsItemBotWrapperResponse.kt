/*
 * Holds one bot's statistics, keyed by botId rather than id, with triggered and conversation
 * analytics.
 */
package com.zenlalin.android.webservice.rest.data.response.chatbot.statistics

import com.squareup.moshi.Json

/**
 * It has no data-class equals, so instances are compared by reference.
 */
class ChatbotStatisticsItemBotWrapperResponse(
    val botId: String,
    @Json(name = "triggeredUnique")
    val triggeredUnique: AnalyticsDataWrapper,
    @Json(name = "chatbotConversations")
    val chatbotConversations: AnalyticsDataWrapper
)
