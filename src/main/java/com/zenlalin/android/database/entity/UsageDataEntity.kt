/*
 * Immutable record of feature usage, pairing a used count with an optional limit for each of four
 * features.
 */
package com.zenlalin.android.database.entity

/**
 * As a data class, equality and copy() cover all nine fields.
 */
data class UsageDataEntity(
    val id: Long,
    val conversationUsed: Long,
    val conversationLimit: Long?,
    val chatbotConversationUsed: Long,
    val chatbotConversationLimit: Long?,
    val visitorEngagementUsed: Long,
    val visitorEngagementLimit: Long?,
    val aiReplyAssistantUsed: Long,
    val aiReplyAssistantLimit: Long?
)
