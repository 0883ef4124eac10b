/*
 * Holds a percentage with its value and sum. trendPercentage may be null.
 */
package com.zenlalin.android.webservice.rest.data.response.chatbot.statistics

data class ChatbotStatisticsItemPercentageResponse(
    val percentage: Int,
    val value: Int,
    val sum: Int,
    val trendPercentage: Int?,
)
