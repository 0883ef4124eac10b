/*
 * Groups one usage value per AI usage category. Each field is typed to its own UsageType subtype,
 * so the compiler rejects a value from the wrong category.
 */
package com.zenlalin.android.core.data.usage

data class AiUsage(
    val aiChatbotConversation: UsageType.AiChatbotConversations,
    val aiChatbotBonusConversations: UsageType.AiChatbotBonusConversations,
    val aiPreviewMessages: UsageType.AiPreviewMessages,
    val aiSourceXml: UsageType.AiSourceXml,
    val aiSourceXmlData: UsageType.AiSourceXmlData,
    val aiSourceWeb: UsageType.AiSourceWeb,
    val aiSourceWebData: UsageType.AiSourceWebData
)
