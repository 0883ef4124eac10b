/*
 * Applies usage changes as read-modify-write steps. modifyUsage reads the current UsageData,
 * falling back to defaults on error, then runs a reducer on it and stores the result with
 * updateUsage. Each public method only supplies a reducer. One overwrites used counts, two
 * overwrite limits from different sources, and one applies a single counter named by a websocket
 * event. Every change is built with copy, so fields a reducer does not touch keep their stored
 * values.
 */
package com.zenlalin.android.core.domain.usage

import com.zenlalin.android.core.data.usage.ChatUsageLimit
import com.zenlalin.android.core.data.usage.ChatUsageUsed
import com.zenlalin.android.core.data.usage.UsageData
import com.zenlalin.android.core.data.usage.UsageType
import com.zenlalin.android.core.repository.usage.IUsageRepository
import com.zenlalin.android.webservice.rest.data.response.subscription.SubscriptionPackageResponse
import io.reactivex.Completable
import javax.inject.Inject

class UsageUpdateUseCase @Inject constructor(
    private val usageRepository: IUsageRepository,
    private val usageGetUseCase: UsageGetUseCase
) {

    /**
     * Only the four used counts change; all stored limits are kept.
     */
    fun updateUsageFromChatAndAiUsage(
        chatUsage: ChatUsageUsed,
    ) = modifyUsage { usage ->
        usage.copy(
            conversationUsage = usage.conversationUsage.copy(used = chatUsage.conversationUsage),
            chatbotConversationUsage = usage.chatbotConversationUsage.copy(used = chatUsage.chatbotConversationUsage),
            visitorEngagementUsage = usage.visitorEngagementUsage.copy(used = chatUsage.visitorEngagementUsage),
            aiReplyAssistantUsage = usage.aiReplyAssistantUsage.copy(used = chatUsage.aiReplyAssistantUsage)
        )
    }

    /**
     * Only the four limits change; used counts are kept.
     */
    fun updateUsageFromChatUsageLimit(chatUsageLimit: ChatUsageLimit): Completable {
        return modifyUsage { usage ->
            usage.copy(
                conversationUsage = usage.conversationUsage.copy(limit = chatUsageLimit.maxServedConversationsPerMonth),
                chatbotConversationUsage = usage.chatbotConversationUsage.copy(limit = chatUsageLimit.maxChatbotConversationPerMonth),
                visitorEngagementUsage = usage.visitorEngagementUsage.copy(limit = chatUsageLimit.visitorEngagementLimit),
                aiReplyAssistantUsage = usage.aiReplyAssistantUsage.copy(limit = chatUsageLimit.aiAssistLimit)
            )
        }
    }

    /**
     * The visitor engagement limit is not touched here and keeps its stored value.
     */
    fun updateUsageFromPackageResponse(packageResponse: SubscriptionPackageResponse): Completable {
        return modifyUsage { usage ->
            usage.copy(
                conversationUsage = usage.conversationUsage.copy(limit = packageResponse.livechatConversationsLimit),
                chatbotConversationUsage = usage.chatbotConversationUsage.copy(limit = packageResponse.chatbotConversationsLimit),
                aiReplyAssistantUsage = usage.aiReplyAssistantUsage.copy(limit = packageResponse.aiAssistsLimit)
            )
        }
    }

    /**
     * The event fields are handled differently per name. bot_conversation and served_conversation
     * replace the whole entry, so a null limit clears the stored limit. visitor_engagement updates
     * only used and ignores the limit. ai_assist keeps the stored limit. Any other name writes
     * back the data unchanged. For example, served_conversation with used 12 and limit null stores
     * Conversations(12, null).
     */
    fun updateUsageFromEvent(name: String, used: Long, limit: Long?): Completable {
        return modifyUsage { usage ->
            when (name) {
                "bot_conversation" -> usage.copy(
                    chatbotConversationUsage = UsageType.ChatbotConversations(
                        used = used,
                        limit = limit
                    )
                )

                "served_conversation" -> usage.copy(
                    conversationUsage = UsageType.Conversations(used = used, limit = limit)
                )

                "visitor_engagement" -> usage.copy(
                    visitorEngagementUsage = usage.visitorEngagementUsage.copy(used = used)
                )

                "ai_assist" -> usage.copy(
                    aiReplyAssistantUsage = UsageType.AiReplyAssistant(
                        used = used,
                        limit = usage.aiReplyAssistantUsage.limit
                    )
                )

                else -> usage
            }
        }
    }

    /**
     * If the read fails, the reducer runs on UsageData.default() and that result is stored. Errors
     * from updateUsage are passed to the returned Completable.
     */
    private fun modifyUsage(reducer: (UsageData) -> UsageData) =
        usageGetUseCase.getUsageWithDefaultFallback().flatMapCompletable { usageData ->
            usageRepository.updateUsage(reducer(usageData))
        }
}
