/*
 * Holds one aggregated interaction point, a Long count paired with its date as a raw string.
 */
package com.zenlalin.android.webservice.rest.data.response.chatbot.statistics

data class ChatbotInteractionsStatisticsAggregatedDataResponse(
    val count: Long,
    val date: String
)
