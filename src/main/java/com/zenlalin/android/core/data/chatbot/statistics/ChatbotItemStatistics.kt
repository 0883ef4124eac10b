/*
 * Per-chatbot trigger and reaction counts, keyed by chatbot id.
 */
package com.zenlalin.android.core.data.chatbot.statistics

data class ChatbotItemStatistics(
    val id: String,
    val triggered: Int,
    val reactions: Int,
)
