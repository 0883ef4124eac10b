/*
 * Builds a ChatUsageUsed summary from a REST usage response. Three counts are read from the
 * response's value fields, and the visitor engagement count is read from the injected
 * VisitorEngagementUsageHandler.
 */
package com.zenlalin.android.core.mapper.usage

import com.zenlalin.android.core.data.usage.ChatUsageUsed
import com.zenlalin.android.core.domain.usage.VisitorEngagementUsageHandler
import com.zenlalin.android.core.mapper.Mapper
import com.zenlalin.android.webservice.rest.data.response.usage.UsageResponse
import javax.inject.Inject

class UsageResponseToChatUsageUsedMapper @Inject constructor(
    private val visitorEngagementUsageHandler: VisitorEngagementUsageHandler
) : Mapper<UsageResponse, ChatUsageUsed> {

    override fun map(input: UsageResponse): ChatUsageUsed {
        return ChatUsageUsed(
            conversationUsage = input.monthlyServedConversations.value,
            chatbotConversationUsage = input.chatbotConversation.value,
            aiReplyAssistantUsage = input.aiAssist.value,
            visitorEngagementUsage = visitorEngagementUsageHandler.visitorEngagementUsage
        )
    }

}
