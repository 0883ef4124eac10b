/*
 * Wraps a list of per-chatbot statistics in one object.
 */
package com.zenlalin.android.core.data.chatbot.statistics

data class ChatbotItemStatisticsWrapper(val statistics: List<ChatbotItemStatistics>)
