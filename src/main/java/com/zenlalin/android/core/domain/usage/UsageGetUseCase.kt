package com.zenlalin.android.core.domain.usage

import com.zenlalin.android.common.ui.R
import com.zenlalin.android.common.ui.view.AlertBoxView
import com.zenlalin.android.core.data.chatbot.ChatbotListAlertBoxUiState
import com.zenlalin.android.core.data.chatbot.ChatbotType
import com.zenlalin.android.core.data.usage.UsageData
import com.zenlalin.android.core.repository.usage.IUsageRepository
import com.zenlalin.android.core.util.KOptional
import io.reactivex.Flowable
import io.reactivex.Single
import javax.inject.Inject

class UsageGetUseCase @Inject constructor(
    private val usageRepository: IUsageRepository
) {

    fun getUsageFlowable(): Flowable<UsageData> {
        // A repository error emits the default once and then completes the stream, so later
        // updates are not delivered.
        return usageRepository.getUsageFlowable().onErrorReturn { UsageData.default() }
    }

    fun getUsageWithDefaultFallback(): Single<UsageData> {
        // Read failures never reach callers; they get UsageData.default() instead.
        return usageRepository.getUsage().onErrorReturn { UsageData.default() }
    }

    fun getChatbotConversationAlertBoxState(
        chatbotType: ChatbotType
    ): Single<KOptional<ChatbotListAlertBoxUiState>> =
        getUsageWithDefaultFallback().map { usageData ->
            if (chatbotType == ChatbotType.CHATBOT_MULTI_LEVEL) {
                val chatbotConversationUsage = usageData.chatbotConversationUsage
                // Shown in the alert, e.g. used 45 and limit 50 give "45/50".
                val usedAndLimit =
                    "${chatbotConversationUsage.used}/${chatbotConversationUsage.limit}"
                val limit = chatbotConversationUsage.limit
                // Branch order matters: the zero-usage, zero-limit case is checked first so it
                // produces no alert, and "reached" takes precedence over the 90% warning.
                KOptional(
                    when {
                        // No alert when both the chatbot usage and its limit are 0
                        (chatbotConversationUsage.used == 0L && limit != null && limit == 0L) -> null
                        chatbotConversationUsage.isLimitReached -> ChatbotListAlertBoxUiState(
                            AlertBoxView.ColorEnum.DANGER,
                            usedAndLimit,
                            R.string.chatbot_list_chatbot_conversation_limit_alert_reached_title,
                            R.string.chatbot_list_chatbot_conversation_limit_alert_reached_description,
                        )

                        chatbotConversationUsage.is90PercentOfLimitReached -> ChatbotListAlertBoxUiState(
                            AlertBoxView.ColorEnum.NOTICE,
                            usedAndLimit,
                            R.string.chatbot_list_chatbot_conversation_limit_alert_almost_reached_title,
                            R.string.chatbot_list_chatbot_conversation_limit_alert_almost_reached_description,
                        )

                        else -> null
                    }
                )
            } else {
                // Only multi-level chatbots get an alert; every other type yields an empty
                // optional.
                KOptional(null)
            }
        }
}
