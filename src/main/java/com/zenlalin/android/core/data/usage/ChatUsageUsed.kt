/*
 * Holds four non-null Long usage counters, one per metered feature.
 */
package com.zenlalin.android.core.data.usage

data class ChatUsageUsed(
    val conversationUsage: Long,
    val chatbotConversationUsage: Long,
    val aiReplyAssistantUsage: Long,
    val visitorEngagementUsage: Long,
)
