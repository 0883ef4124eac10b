/*
 * Per-bot counts tied to botId: conversations, those the chatbot resolved, and handovers.
 */
package com.zenlalin.android.core.data.aichatbot

data class AiChatbotStatistics(
    val botId: String,
    val conversation: Int,
    val resolvedByChatbot: Int,
    val handover: Int
)
