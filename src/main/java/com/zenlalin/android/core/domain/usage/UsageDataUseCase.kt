/*
 * Keeps the stored usage figures in step with the repository's chat-usage counts and offers views
 * over them. syncUsageData fetches those counts, writes them through UsageUpdateUseCase, then
 * reads the stored data back through UsageGetUseCase, so the caller gets what was actually saved.
 */
package com.zenlalin.android.core.domain.usage

import com.zenlalin.android.core.data.usage.UsageData
import com.zenlalin.android.core.data.usage.UsageType
import com.zenlalin.android.core.repository.usage.IUsageRepository
import io.reactivex.Single
import javax.inject.Inject

class UsageDataUseCase @Inject constructor(
    private val usageRepository: IUsageRepository,
    private val updateUseCase: UsageUpdateUseCase,
    private val usageGetUseCase: UsageGetUseCase,
) {

    /**
     * andThen subscribes to the read only after the update completes. A failed fetch or update
     * fails the Single, while a failed read yields UsageData.default().
     */
    fun syncUsageData(): Single<UsageData> {
        return usageRepository.getChatUsageUsed().flatMap { data ->
            updateUseCase.updateUsageFromChatAndAiUsage(data)
                .andThen(usageGetUseCase.getUsageWithDefaultFallback())
        }
    }

    /**
     * Always four entries, in this fixed order: conversations, chatbot conversations, visitor
     * engagement, AI reply assistant.
     */
    fun separateUsageData(data: UsageData): List<UsageType> =
        listOf(
            data.conversationUsage,
            data.chatbotConversationUsage,
            data.visitorEngagementUsage,
            data.aiReplyAssistantUsage
        )

    /**
     * If the stored read fails, the percentage is computed from UsageData.default() rather than
     * producing an error.
     */
    fun getConversationUsedAnalyticsParam(): Single<Pair<String, Int>> {
        return usageGetUseCase.getUsageWithDefaultFallback().map {
            Pair("used-percentage", it.conversationUsage.getUsedPercentage())
        }
    }
}
