/*
 * Chatbot statistics response: a summary wrapper, mapped from JSON key "summary", plus a nullable
 * "lastUpdate" string.
 */
package com.zenlalin.android.webservice.rest.data.response.chatbot.statistics

import com.squareup.moshi.Json

data class ChatbotStatisticsResponse(
    @Json(name = "summary") val summary: ChatbotStatisticsItemWrapperResponse,
    @Json(name = "lastUpdate") val lastUpdate: String?
)
