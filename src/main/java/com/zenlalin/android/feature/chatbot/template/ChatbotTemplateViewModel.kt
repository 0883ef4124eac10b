/*
 * Turns template screen actions into use-case calls and publishes the results as state or as
 * one-off effects. FetchTemplates loads the templates for a chatbot type and stores them together
 * with that type. CreateChatbotFromTemplate shows a loading effect, creates a chatbot from the
 * chosen template, records metrics and emits ChatbotCreatedUiEffect with the new id. Creation
 * takes the chatbot type from the current state, which only the fetch success handler in this
 * class sets.
 */
package com.zenlalin.android.feature.chatbot.template

import com.zenlalin.android.common.ui.IAnalyticsCollector
import com.zenlalin.android.common.ui.effect.UiEffect
import com.zenlalin.android.common.ui.viewmodel.BaseMviViewModel
import com.zenlalin.android.core.data.chatbot.ChatbotType
import com.zenlalin.android.core.domain.chatbot.ChatbotTemplateUseCase
import com.zenlalin.android.feature.chatbot.template.mvi.ChatbotTemplateUiAction
import com.zenlalin.android.feature.chatbot.template.mvi.ChatbotTemplateUiState
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
class ChatbotTemplateViewModel @Inject constructor(
    analyticsCollector: IAnalyticsCollector,
    private val chatbotTemplateUseCase: ChatbotTemplateUseCase
) : BaseMviViewModel<ChatbotTemplateUiState, ChatbotTemplateUiAction>(analyticsCollector) {


    override fun handleAction(action: ChatbotTemplateUiAction) {
        // A failed fetch ends in ErrorFatal, whereas a failed creation only shows a general error
        // toast.
        when (action) {
            is ChatbotTemplateUiAction.FetchTemplates -> listen(
                chatbotTemplateUseCase.fetchTemplates(action.chatbotType),
                onSuccess = { data -> setUiState(ChatbotTemplateUiState(data, action.chatbotType)) },
                onFailure = { setUiEffect(UiEffect.ErrorFatal) }
            )
            is ChatbotTemplateUiAction.CreateChatbotFromTemplate -> {
                // InnerLoading is emitted before the request starts, and either callback then
                // emits the next effect.
                provideUiState { state ->
                    setUiEffect(UiEffect.InnerLoading)
                    // On success, CHATBOT_MULTI_LEVEL gives the metric
                    // "chatbot-list.chatbot.create", and any other type, including
                    // CHATBOT_SINGLE_LEVEL, gives "chatbot-list.auto-message.create". Only
                    // CHATBOT_SINGLE_LEVEL also records the autoMessageCreated feature usage.
                    listen(
                        chatbotTemplateUseCase.createChatbotFromTemplate(
                            id = action.template.id,
                            chatbotTemplate = action.template
                        ),
                        onSuccess = { chatbotId ->
                            val midTermMetric = if (state.type == ChatbotType.CHATBOT_MULTI_LEVEL) {
                                "chatbot-list.chatbot.create"
                            } else {
                                "chatbot-list.auto-message.create"
                            }
                            midTermEventOccurred(midTermMetric)

                            if (state.type == ChatbotType.CHATBOT_SINGLE_LEVEL) {
                                featureUsage("autoMessageCreated", true)
                            }
                            setUiEffect(ChatbotCreatedUiEffect(chatbotId))
                        },
                        onFailure = {
                            setUiEffect(UiEffect.ErrorToast.general())
                        }
                    )
                }
            }
        }
    }

    /**
     * Carries the id that createChatbotFromTemplate returns on success.
     */
    data class ChatbotCreatedUiEffect(val id: String) : UiEffect()
}
