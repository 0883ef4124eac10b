/*
 * Carries one statistic value with a trend percentage that may be null.
 */
package cz.evlera.zenlalin.android.webservice.rest.response.chatbot

data class ChatbotStatisticsItemResponse(
    val value: Int,
    val trendPercentage: Int?
)
