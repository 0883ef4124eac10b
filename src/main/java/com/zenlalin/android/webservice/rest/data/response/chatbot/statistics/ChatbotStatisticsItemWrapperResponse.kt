/*
 * Holds triggered and reaction analytics plus percentage figures for chats resolved by the chatbot
 * and chats escalated to a human, decoded by Moshi.
 */
package com.zenlalin.android.webservice.rest.data.response.chatbot.statistics

import com.squareup.moshi.Json

/**
 * The class is open so subclasses can extend it. Because it is not a data class, it compares by
 * reference.
 */
open class ChatbotStatisticsItemWrapperResponse(
    @Json(name = "triggeredUnique")
    val triggeredUnique: AnalyticsDataWrapper,
    @Json(name = "reactions")
    val reactions: AnalyticsDataWrapper,
    val resolvedByChatbot: ChatbotStatisticsItemPercentageResponse,
    val escalatedToHuman: ChatbotStatisticsItemPercentageResponse
)
