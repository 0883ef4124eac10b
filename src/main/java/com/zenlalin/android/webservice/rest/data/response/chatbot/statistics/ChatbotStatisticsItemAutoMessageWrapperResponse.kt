/*
 * Holds one auto message's statistics, which Moshi reads from the keys id, triggeredUnique and
 * reactions.
 */
package com.zenlalin.android.webservice.rest.data.response.chatbot.statistics

import com.squareup.moshi.Json

/**
 * This is a plain class rather than a data class, so instances are compared by reference.
 */
class ChatbotStatisticsItemAutoMessageWrapperResponse(
    val id: String,
    @Json(name = "triggeredUnique")
    val triggeredUnique: AnalyticsDataWrapper,
    @Json(name = "reactions")
    val reactions: AnalyticsDataWrapper
)
