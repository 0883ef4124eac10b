/*
 * Carries percentage, value and sum as received, unchecked here; trend may be null.
 */
package cz.evlera.zenlalin.android.webservice.rest.response.chatbot

data class ChatbotStatisticsItemPercentageResponse(
    val percentage: Int,
    val value: Int,
    val sum: Int,
    val trendPercentage: Int?
)
