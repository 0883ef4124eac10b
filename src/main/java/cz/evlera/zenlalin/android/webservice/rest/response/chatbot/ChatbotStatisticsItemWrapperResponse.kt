/*
 * Groups four chatbot statistics, all non-null: two plain counts and two that also carry
 * percentage and sum.
 */
package cz.evlera.zenlalin.android.webservice.rest.response.chatbot

data class ChatbotStatisticsItemWrapperResponse(
    val triggeredUnique: ChatbotStatisticsItemResponse,
    val reactions: ChatbotStatisticsItemResponse,
    val resolvedByChatbot: ChatbotStatisticsItemPercentageResponse,
    val escalatedToHuman: ChatbotStatisticsItemPercentageResponse
)
