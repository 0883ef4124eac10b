/*
 * Holds one statistic as text tagged with its type, an optional trend, and a null-default
 * validFrom.
 */
package com.zenlalin.android.core.data.chatbot.statistics

data class ChatbotStatisticsNumber(
    val text: String,
    val type: StatisticsType,
    val trend: Int?,
    val validFrom: String? = null
) : ChatbotStatisticsInfo
