/*
 * Flattens domain UsageData into the database UsageDataEntity, splitting each feature's usage into
 * separate used and limit columns that the entity-to-domain mapper pairs up again.
 */
package com.zenlalin.android.core.mapper.usage

import com.zenlalin.android.core.data.usage.UsageData
import com.zenlalin.android.core.mapper.Mapper
import com.zenlalin.android.database.entity.UsageDataEntity
import javax.inject.Inject

class UsageDataToUsageDataEntityMapper @Inject constructor(
) : Mapper<UsageData, UsageDataEntity> {
    override fun map(input: UsageData): UsageDataEntity {
        return UsageDataEntity(
            id = 1,
            conversationUsed = input.conversationUsage.used,
            conversationLimit = input.conversationUsage.limit,
            chatbotConversationUsed = input.chatbotConversationUsage.used,
            chatbotConversationLimit = input.chatbotConversationUsage.limit,
            visitorEngagementUsed = input.visitorEngagementUsage.used,
            visitorEngagementLimit = input.visitorEngagementUsage.limit,
            aiReplyAssistantUsed = input.aiReplyAssistantUsage.used,
            aiReplyAssistantLimit = input.aiReplyAssistantUsage.limit,
        )
    }

}
