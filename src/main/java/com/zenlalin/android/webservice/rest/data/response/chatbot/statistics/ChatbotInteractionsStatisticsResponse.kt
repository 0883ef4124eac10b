/*
 * Holds interaction statistics for one item, keyed by id, with click counts and
 * started-conversation counts.
 */
package com.zenlalin.android.webservice.rest.data.response.chatbot.statistics

data class ChatbotInteractionsStatisticsResponse(
    val id: String,
    val clicked: ChatbotInteractionsStatisticsDataResponse,
    val startedConversations: ChatbotInteractionsStatisticsDataResponse
)
