/*
 * Holds conversation counts with optional trend values and an optional validFrom string.
 */
package com.zenlalin.android.core.data.conversation

data class ConversationStatistics(
    val chatbotConversations: Int,
    val chatbotConversationsTrend: Int?,
    val newConversations: Int,
    val newConversationsTrend: Int?,
    val validFrom: String?,
)
