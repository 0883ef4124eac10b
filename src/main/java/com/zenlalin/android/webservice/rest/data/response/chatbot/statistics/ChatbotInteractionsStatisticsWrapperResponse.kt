/*
 * Lists interaction statistics items alongside a lastUpdate value kept as a String.
 */
package com.zenlalin.android.webservice.rest.data.response.chatbot.statistics

data class ChatbotInteractionsStatisticsWrapperResponse(
    val interactions: List<ChatbotInteractionsStatisticsResponse>,
    val lastUpdate: String
)
