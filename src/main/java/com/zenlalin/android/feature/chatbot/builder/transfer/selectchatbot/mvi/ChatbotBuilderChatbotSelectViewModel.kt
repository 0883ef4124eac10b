/*
 * Turns the selection screen's actions into state updates and one-off effects. ProvideData loads
 * the multi-level chatbots with statistics together with the conversation alert box, then replaces
 * the whole state. Selection and creation are passed on as the effects declared at the bottom.
 * Billing asks the upsell use case which effect to emit. Any failure while loading shows a general
 * error toast.
 */
package com.zenlalin.android.feature.chatbot.builder.transfer.selectchatbot.mvi

import com.zenlalin.android.common.ui.IAnalyticsCollector
import com.zenlalin.android.common.ui.effect.UiEffect
import com.zenlalin.android.common.ui.viewmodel.BaseMviStateFlowViewModel
import com.zenlalin.android.core.data.chatbot.ChatbotItem
import com.zenlalin.android.core.data.chatbot.ChatbotType
import com.zenlalin.android.core.data.upsell.UpSellType
import com.zenlalin.android.core.domain.chatbot.ChatbotUseCase
import com.zenlalin.android.core.domain.subscription.upsell.UpsellUseCase
import com.zenlalin.android.core.domain.usage.UsageGetUseCase
import io.reactivex.rxkotlin.zipWith
import javax.inject.Inject

class ChatbotBuilderChatbotSelectViewModel
    @Inject
    constructor(
        analyticsCollector: IAnalyticsCollector,
        private val chatbotUseCase: ChatbotUseCase,
        private val usageGetUseCase: UsageGetUseCase,
        private val upsellUseCase: UpsellUseCase,
    ) : BaseMviStateFlowViewModel<ChatbotBuilderChatbotSelectUiState, ChatbotBuilderChatbotSelectUiAction>(
            analyticsCollector,
            ChatbotBuilderChatbotSelectUiState(
                currentChatbotId = null,
                chatbots = emptyList(),
                alertBoxState = null,
            ),
        ) {
        override fun handleAction(action: ChatbotBuilderChatbotSelectUiAction) {
            when (action) {
                is ChatbotBuilderChatbotSelectUiAction.ProvideData -> {
                    // zipWith pairs the two results, so the state is set only after both sources
                    // succeed; if either fails, the error callback runs and the state keeps its
                    // previous values, such as the initial empty list and null id.
                    listen(
                        chatbotUseCase.fetchChatbotsWithStatistics(ChatbotType.CHATBOT_MULTI_LEVEL)
                            .zipWith(usageGetUseCase.getChatbotConversationAlertBoxState(ChatbotType.CHATBOT_MULTI_LEVEL)),
                        {
                            val (availableChatbots, alertBoxState) = it
                            // The id from the action is stored only here, so it stays null until
                            // this load succeeds.
                            setUiState(
                                ChatbotBuilderChatbotSelectUiState(
                                    currentChatbotId = action.currentChatbotId,
                                    chatbots = availableChatbots,
                                    alertBoxState = alertBoxState.toNullable(),
                                ),
                            )
                        },
                        {
                            setUiEffect(UiEffect.ErrorToast.general())
                        },
                    )
                }
                is ChatbotBuilderChatbotSelectUiAction.SelectChatbot -> {
                    // Unwraps the plain chatbot item from its statistics wrapper, so receivers of
                    // the effect get only the item.
                    setUiEffect(ChatbotSelectedUiEffect(action.chatbot.chatbot))
                }
                ChatbotBuilderChatbotSelectUiAction.OpenCreateChatbot -> {
                    setUiEffect(OpenCreateChatbotUiEffect)
                }
                ChatbotBuilderChatbotSelectUiAction.OpenBilling -> {
                    // The upsell use case chooses the effect for the conversation usage limit, and
                    // it is passed on unchanged.
                    listen(
                        upsellUseCase.getUpsellUiEffectForUsageBasedFeatures(
                            UpSellType.CHATBOT_CONVERSATIONS_USAGE_LIMIT,
                        ),
                        { uiEffect ->
                            setUiEffect(uiEffect)
                        },
                        {
                            setUiEffect(UiEffect.ErrorToast.general())
                        },
                    )
                }
            }
        }

        data class ChatbotSelectedUiEffect(val chatbot: ChatbotItem) : UiEffect()

        data object OpenCreateChatbotUiEffect : UiEffect()
    }
