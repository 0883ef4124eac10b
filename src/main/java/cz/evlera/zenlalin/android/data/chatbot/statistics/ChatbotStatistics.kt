/*
 * Holds chatbot usage counters, each paired with a nullable trend value, plus whether a chatbot
 * has been created and an optional last-update string.
 */
package cz.evlera.zenlalin.android.data.chatbot.statistics

data class ChatbotStatistics(
    val triggered: Int,
    val triggeredTrend: Int?,
    val interaction: Int,
    val interactionTrend: Int?,
    val resolvedByChatBot: Int,
    val resolvedByChatBotTrend: Int?,
    val escalatedToHuman: Int,
    val escalatedToHumanTrend: Int?,
    val chatbotCreated: Boolean,
    val lastUpdate: String?
)
