/*
 * Turns the options screen's UI actions into state updates and one-shot effects for a single
 * chatbot. ProvideData replaces the whole state with the given id, name and active flag. Later
 * actions read that id through provideUiState, so ProvideData must come first; otherwise they act
 * on the state built with no arguments. Toggling and deleting go through ChatbotUseCase via
 * listen, and their results are reported back as effects.
 */
package com.zenlalin.android.feature.aichatbot.listoptions.mvi

import com.zenlalin.android.common.ui.IAnalyticsCollector
import com.zenlalin.android.common.ui.effect.UiEffect
import com.zenlalin.android.common.ui.viewmodel.BaseMviStateFlowViewModel
import com.zenlalin.android.common.ui.viewmodel.ScreenState
import com.zenlalin.android.core.data.chatbot.ChatbotType
import com.zenlalin.android.core.domain.chatbot.ChatbotUseCase
import javax.inject.Inject
import com.zenlalin.android.common.ui.R as UiCommonR

class AiChatbotListOptionsViewModel @Inject constructor(
    analyticsCollector: IAnalyticsCollector,
    private val chatbotUseCase: ChatbotUseCase,
) : BaseMviStateFlowViewModel<AiChatbotListOptionsUiState, AiChatbotListOptionsUiAction>(
    analyticsCollector, AiChatbotListOptionsUiState()
) {

    /**
     * Every branch either replaces or copies the state, or emits an effect. Navigation, dialogs
     * and error toasts are left to whoever collects the effects.
     */
    override fun handleAction(action: AiChatbotListOptionsUiAction) {
        when (action) {
            is AiChatbotListOptionsUiAction.ProvideData -> setUiState(
                AiChatbotListOptionsUiState(
                    id = action.id,
                    name = action.name,
                    isActive = action.isActive,
                    screenState = ScreenState.Idle
                )
            )

            is AiChatbotListOptionsUiAction.ActiveChatbotChanged -> provideUiState { currentState ->
                listen(
                    chatbotUseCase.toggleChatbot(currentState.id, ChatbotType.CHATBOT_AI, action.isActive),
                    onSuccess = { upsellType ->
                        // A present upsell type means the chatbot could not be toggled
                        if (upsellType.toNullable() == null) {
                            // The state changes only when the toggle succeeds with no upsell type.
                            // The change effect is emitted inside the scoped update, before the
                            // copy with the new flag is returned.
                            setUiStateScoped {
                                setUiEffect(ChatbotIsActivatedChangedUiEffect(currentState.id, action.isActive))
                                copy(isActive = action.isActive)
                            }
                        } else {
                            // Any non-null upsell type is shown as the max-active-count error.
                            // isActive keeps its old value, so the switch stays as it was.
                            setUiEffect(UiEffect.ErrorToast(UiCommonR.string.ai_chatbot_error_max_active_count))
                        }
                    },
                    onFailure = { setUiEffect(UiEffect.ErrorToast.general()) }
                )
            }

            AiChatbotListOptionsUiAction.EditChatbot -> provideUiState { state ->
                setUiEffect(OpenAiChatbotBuilderUiEffect(state.id))
            }

            AiChatbotListOptionsUiAction.OpenConversations -> {
                // The analytics event is recorded before the state is read, even though the effect
                // follows.
                midTermEventOccurred("chatbot-list.options.see-conversations")
                provideUiState { state ->
                    setUiEffect(OpenAiChatbotConversationUiEffect(state.id))
                }
            }

            // Deletion takes two steps: this action only asks for confirmation, and DeleteChatbot
            // does the actual delete.
            AiChatbotListOptionsUiAction.TryDeleteChatbot -> setUiEffect(OpenDeleteConfirmDialogUiEffect)

            AiChatbotListOptionsUiAction.DeleteChatbot -> {
                // The state shows loading before the delete call starts. On success it stays in
                // InnerLoading, because only the deleted effect is emitted. On failure it goes
                // back to Idle so the screen can be used again.
                setUiStateScoped { copy(screenState = ScreenState.InnerLoading) }
                provideUiState { state ->
                    listen(
                        chatbotUseCase.deleteChatbot(state.id),
                        onSuccess = { setUiEffect(ChatbotDeletedUiEffect(state.id)) },
                        onFailure = {
                            setUiStateScoped { copy(screenState = ScreenState.Idle) }
                            setUiEffect(UiEffect.ErrorToast.general())
                        }
                    )
                }
            }

            AiChatbotListOptionsUiAction.Cancel -> setUiEffect(UiEffect.NavigateBackUiEffect)
        }
    }

    data object OpenDeleteConfirmDialogUiEffect : UiEffect()

    data class OpenAiChatbotBuilderUiEffect(val id: String) : UiEffect()

    data class OpenAiChatbotConversationUiEffect(val id: String) : UiEffect()

    data class ChatbotIsActivatedChangedUiEffect(val id: String, val isActive: Boolean) : UiEffect()

    data class ChatbotDeletedUiEffect(val chatbotId: String) : UiEffect()
}
