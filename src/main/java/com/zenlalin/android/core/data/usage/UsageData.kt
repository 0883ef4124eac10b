/*
 * Groups the typed UsageType records, each with used and limit, into one value. The two AI fields
 * default to zero used and a null limit, so callers may omit them.
 */
package com.zenlalin.android.core.data.usage

data class UsageData(
    val conversationUsage: UsageType.Conversations,
    val chatbotConversationUsage: UsageType.ChatbotConversations,
    val visitorEngagementUsage: UsageType.VisitorEngagement,
    val aiReplyAssistantUsage: UsageType.AiReplyAssistant,
    val aiChatbotConversationUsage: UsageType.AiChatbotConversations = UsageType.AiChatbotConversations(used = 0, limit = null),
    val aiPreviewMessages: UsageType.AiPreviewMessages = UsageType.AiPreviewMessages(used = 0, limit = null)
) {

    companion object {
        /**
         * Builds a record where every counter is zero and every limit is null. It fills the four
         * required fields and relies on the constructor defaults for the two AI fields.
         */
        fun default(): UsageData = UsageData(
            UsageType.Conversations(used = 0, limit = null),
            UsageType.ChatbotConversations(used = 0, limit = null),
            UsageType.VisitorEngagement(used = 0, limit = null),
            UsageType.AiReplyAssistant(used = 0, limit = null)
        )
    }
}
