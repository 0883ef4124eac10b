/*
 * Holds lists of aggregated chatbot interaction data from a response. escalatedToHuman is
 * nullable, so callers must handle it being absent.
 */
package com.zenlalin.android.webservice.rest.data.response.chatbot.statistics

data class ChatbotInteractionsStatisticsAggregatedResponse(
    val triggered: List<ChatbotInteractionsStatisticsAggregatedDataResponse>,
    val reactions: List<ChatbotInteractionsStatisticsAggregatedDataResponse>,
    val escalatedToHuman: List<ChatbotInteractionsStatisticsAggregatedDataResponse>?
)
