package com.zenlalin.android.core.data.chatbot.statistics

/**
 * Real chatbot statistics data.
 */
data class ChatbotStatistics(
    val triggered: Int,
    val triggeredTrend: Int?,
    val interaction: Int,
    val interactionTrend: Int?,
    val resolvedByChatBot: Int,
    val resolvedByChatBotPercentage: Int,
    val resolvedByChatBotTrend: Int?,
    val escalatedToHumanPercentage: Int,
    val escalatedToHumanTrend: Int?,
    val chatbotCreated: Boolean,
    val lastUpdate: String?
)
