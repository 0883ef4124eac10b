/*
 * Immutable snapshot of smarthub chatbot activity: counts with optional trend values, a creation
 * flag and date values kept as raw strings.
 */
package com.zenlalin.android.core.data.smarthub

/**
 * Counts, the resolved percentage and chatbotCreated are required, while every trend and date
 * field is nullable.
 */
data class ChatbotSmarthubStatistics(
    val triggered: Int,
    val triggeredTrend: Int?,
    val resolvedByChatBot: Int,
    val resolvedByChatBotPercentage: Int,
    val resolvedByChatBotTrend: Int?,
    val escalatedToHuman: Int,
    val escalatedToHumanTrendPercentage: Int?,
    val chatbotConversations: Int?,
    val chatbotConversationsTrend: Int?,
    val chatbotConversationsValidFrom: String?,
    val chatbotCreated: Boolean,
    val lastUpdate: String?
)
