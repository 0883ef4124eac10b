/*
 * One chatbot entry with an active flag, plus a builder and statistics that may be null.
 */
package com.zenlalin.android.core.data.aichatbot

data class AiChatbotListItem(
    val id: String,
    val title: String,
    val isActive: Boolean,
    val builder: AiChatbotBuilder?,
    val statistics: AiChatbotStatistics?
)
