/*
 * Holds a list of AiChatbotStatistics, each tied to its bot through botId.
 */
package com.zenlalin.android.core.data.aichatbot

data class AiChatbotStatisticsWrapper(
    val statistics: List<AiChatbotStatistics>
)
