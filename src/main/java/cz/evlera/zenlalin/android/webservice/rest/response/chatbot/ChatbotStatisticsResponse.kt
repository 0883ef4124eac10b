/*
 * Wraps the required statistics summary with a last-update string that may be null.
 */
package cz.evlera.zenlalin.android.webservice.rest.response.chatbot

data class ChatbotStatisticsResponse(
    val summary: ChatbotStatisticsItemWrapperResponse,
    val lastUpdate: String?
)
