/*
 * Derives a conversation upsell configuration from chat init data, then turns that configuration
 * into an optional upsell UI effect using freshly fetched usage. Callers build the config with
 * createChatUpsellConfig and pass it to getChatUpsellUiEffect. The limit flags only take effect
 * for conversations with no anyTimeServedIds, and the effect itself carries the fetched usage
 * rather than the stored limit.
 */
package com.zenlalin.android.core.domain.chat.usecase

import com.zenlalin.android.common.ui.effect.UiEffect
import com.zenlalin.android.core.data.chat.ChatInitData
import com.zenlalin.android.core.data.chat.ChatUpsellConfig
import com.zenlalin.android.core.data.subscription.uiffect.UsageUpsell
import com.zenlalin.android.core.data.upsell.UpsellContext
import com.zenlalin.android.core.domain.usage.UsageGetUseCase
import com.zenlalin.android.core.util.KOptional
import io.reactivex.Single
import javax.inject.Inject

class ChatUpsellUseCase @Inject constructor(
    private val usageGetUseCase: UsageGetUseCase,
) {

    fun createChatUpsellConfig(chatInitData: ChatInitData): ChatUpsellConfig {
        // Both limit flags require this. For example, a conversation with one served id gets false
        // for both flags even when the limit is reached.
        val isDetailUnseen =
            chatInitData.conversation.anyTimeServedIds.isEmpty()

        return ChatUpsellConfig(
            areTagsEnabled = chatInitData.appConfig.feature.areTagsEnabled,
            conversationLimitReached = chatInitData.conversationUsage.isLimitReached() && isDetailUnseen,
            conversationLimitAlmostReached = chatInitData.conversationUsage.isLimitAlmostReached() && isDetailUnseen,
            conversationLimit = chatInitData.conversationUsage.limit
        )
    }

    /**
     * Almost-reached is checked before reached, but both branches build the same effect. When
     * neither flag is set, the result is a KOptional holding null rather than an error.
     */
    fun getChatUpsellUiEffect(
        chatUpsellConfig: ChatUpsellConfig,
    ): Single<KOptional<UiEffect>> {
        return usageGetUseCase
            .getUsageWithDefaultFallback()
            .map { usageData ->
                KOptional<UiEffect>(when {
                    chatUpsellConfig.conversationLimitAlmostReached -> UsageUpsell(
                        usage = usageData.conversationUsage,
                        chatStartConfig = null,
                        isFromConversation = true,
                        context = UpsellContext.CONVERSATION_DETAIL
                    )
                    chatUpsellConfig.conversationLimitReached -> UsageUpsell(
                        usage = usageData.conversationUsage,
                        chatStartConfig = null,
                        isFromConversation = true,
                        context = UpsellContext.CONVERSATION_DETAIL
                    )
                    else -> null
                })
            }
    }
}
