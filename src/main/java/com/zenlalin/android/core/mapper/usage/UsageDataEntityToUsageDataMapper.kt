/*
 * Rebuilds the domain UsageData from a stored usage row. Each stored used count is paired with its
 * limit to form one UsageType per metered feature: conversations, chatbot conversations, visitor
 * engagement and AI reply assistant.
 */
package com.zenlalin.android.core.mapper.usage

import com.zenlalin.android.core.data.usage.UsageData
import com.zenlalin.android.core.data.usage.UsageType
import com.zenlalin.android.core.mapper.Mapper
import com.zenlalin.android.database.entity.UsageDataEntity
import javax.inject.Inject

class UsageDataEntityToUsageDataMapper @Inject constructor(
) : Mapper<UsageDataEntity, UsageData> {
    override fun map(input: UsageDataEntity): UsageData {
        // The four UsageType values are passed by position, so their order must follow the
        // parameter order of the UsageData constructor.
        return UsageData(
            UsageType.Conversations(
                input.conversationUsed,
                input.conversationLimit
            ),
            UsageType.ChatbotConversations(
                input.chatbotConversationUsed,
                input.chatbotConversationLimit
            ),
            UsageType.VisitorEngagement(
                input.visitorEngagementUsed,
                input.visitorEngagementLimit
            ),
            UsageType.AiReplyAssistant(
                input.aiReplyAssistantUsed,
                input.aiReplyAssistantLimit
            ),
        )
    }

}
