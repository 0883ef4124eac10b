/*
 * Holds per-month caps for four metered features, each cap nullable.
 */
package com.zenlalin.android.core.data.usage

data class ChatUsageLimit(
    val maxServedConversationsPerMonth: Long?,
    val maxChatbotConversationPerMonth: Long?,
    val aiAssistLimit: Long?,
    val visitorEngagementLimit: Long?,
)
