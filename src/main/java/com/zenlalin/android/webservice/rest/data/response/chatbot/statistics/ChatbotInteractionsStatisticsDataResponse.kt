/*
 * Pairs a raw interaction count, as a Long, with a whole-number percentage.
 */
package com.zenlalin.android.webservice.rest.data.response.chatbot.statistics

data class ChatbotInteractionsStatisticsDataResponse(
    val count: Long,
    val percents: Int
)
