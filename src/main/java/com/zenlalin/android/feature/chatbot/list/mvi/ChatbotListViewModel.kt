/*
 * Turns chatbot list actions into screen state and one-off effects. A fetch loads chatbots with
 * statistics together with the usage alert box state, adds header rows, publishes the state, and
 * then either shows onboarding or marks the screen ready. Toggling and deleting edit the list
 * already in state without any network call, and both decorate the result with headers again.
 * Opening billing asks the upsell use case which effect to show.
 */
package com.zenlalin.android.feature.chatbot.list.mvi

import com.zenlalin.android.common.ui.IAnalyticsCollector
import com.zenlalin.android.common.ui.effect.UiEffect
import com.zenlalin.android.common.ui.viewmodel.BaseMviViewModel
import com.zenlalin.android.core.data.chatbot.ChatbotType
import com.zenlalin.android.core.data.chatbot.statistics.ChatbotItemWithStatistics
import com.zenlalin.android.core.data.upsell.UpSellType
import com.zenlalin.android.core.data.upsell.UpsellContext
import com.zenlalin.android.core.domain.chatbot.ChatbotUseCase
import com.zenlalin.android.core.domain.chatbot.decorateWithHeaders
import com.zenlalin.android.core.domain.subscription.upsell.UpsellUseCase
import com.zenlalin.android.core.domain.usage.UsageGetUseCase
import com.zenlalin.android.core.prefmanager.FastStorage
import io.reactivex.Single
import javax.inject.Inject

class ChatbotListViewModel @Inject constructor(
    analyticsCollector: IAnalyticsCollector,
    private val fastStorage: FastStorage,
    private val chatbotUseCase: ChatbotUseCase,
    private val upsellUseCase: UpsellUseCase,
    private val usageGetUseCase: UsageGetUseCase
) : BaseMviViewModel<ChatbotListUiState, ChatbotListUiAction>(analyticsCollector) {

    /**
     * Emitted instead of Ready after a successful fetch, for as long as the onboarding preference
     * flag reads false.
     */
    object ShowChatbotOnboardingUiEffect : UiEffect()

    override fun handleAction(action: ChatbotListUiAction) = when (action) {
        is ChatbotListUiAction.FetchChatbots -> {
            // Feature usage is recorded only for the single-level type, while an open event is
            // logged for every fetch, named by type.
            if (action.type == ChatbotType.CHATBOT_SINGLE_LEVEL) featureUsage("autoMessagesVisited", true)
            midTermEventOccurred(if (action.type == ChatbotType.CHATBOT_MULTI_LEVEL) "chatbot-list.chatbot.open" else "chatbot-list.auto-message.open")
            // Loading stays up until both sources finish; a failure in either one ends in
            // ErrorFatal through onFailure.
            setUiEffect(UiEffect.Loading)

            val chatbotsSingle = chatbotUseCase.fetchChatbotsWithStatistics(action.type)
            val alertBoxStateSingle =
                usageGetUseCase.getChatbotConversationAlertBoxState(action.type)

            // Single.zip succeeds only when both the chatbots and the alert box state arrive, and
            // it pairs them so onSuccess can destructure the pair.
            listen(Single.zip(chatbotsSingle, alertBoxStateSingle) { chatbots, alertBoxState ->
                chatbots.decorateWithHeaders() to alertBoxState
            },
                onSuccess = { (decoratedChatbots, alertBoxState) ->
                    setUiState(
                        ChatbotListUiState(
                            type = action.type,
                            chatbots = decoratedChatbots,
                            alertBoxState = alertBoxState.toNullable()
                        )
                    )

                    if (!fastStorage.getBoolPrefByKey("preference.key.chabot.onboarding.seen")) {
                        // In this branch the onboarding effect is posted through runWithDelay and
                        // Ready is never set.
                        runWithDelay({ setUiEffect(ShowChatbotOnboardingUiEffect) })
                    } else {
                        setUiEffect(UiEffect.Ready)
                    }
                },
                onFailure = {
                    setUiEffect(UiEffect.ErrorFatal)
                }
            )
        }

        is ChatbotListUiAction.ChatbotActiveChanged -> {
            setUiStateScoped { val state = this
                val chatbots = state.chatbots.toMutableList()
                // Header rows never match, so an id that is not in the list gives -1; the list
                // then stays as it was, apart from being decorated again.
                val index = chatbots.indexOfFirst { chatbot ->
                    when (chatbot) {
                        is ChatbotItemWithStatistics -> chatbot.chatbot.id == action.chatbotId
                        else -> false
                    }
                }

                // getOrNull turns an index of -1 into null, so the check below handles both a
                // missing id and a row that is not a chatbot item.
                val item = chatbots.getOrNull(index) as? ChatbotItemWithStatistics
                if (index != -1 && item != null) {
                    // Only the matching row is replaced, with a copy whose isActive is the new
                    // value; every other row is kept as it was.
                    chatbots[index] = item.copy(
                        chatbot = item.chatbot.copy(isActive = action.active)
                    )
                }

                state.copy(chatbots = chatbots.decorateWithHeaders())
            }
        }

        is ChatbotListUiAction.ChatbotDeleted -> {
            // Header rows always pass this filter and are rebuilt from the list after the removal.
            setUiStateScoped { val state = this
                val chatbots = state.chatbots.filter { chatbot ->
                    when (chatbot) {
                        is ChatbotItemWithStatistics -> chatbot.chatbot.id != action.chatbotId
                        else -> true
                    }
                }
                state.copy(chatbots = chatbots.decorateWithHeaders())
            }
        }

        ChatbotListUiAction.OpenBilling -> {
            // Requests the upsell effect for the chatbot conversation usage limit in the list
            // alert context; if that fails, a general error toast is shown instead.
            listen(
                upsellUseCase.getUpsellUiEffectForUsageBasedFeatures(UpSellType.CHATBOT_CONVERSATIONS_USAGE_LIMIT, UpsellContext.CHATBOT_LIST_ALERT),
                    onSuccess = { uiEffect ->
                        setUiEffect(uiEffect)
                    },
                    onFailure = {
                        setUiEffect(UiEffect.ErrorToast.general())
                    }
                )
        }
    }
}
