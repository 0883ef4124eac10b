/*
 * Drives the screen for picking how a chatbot handover behaves, for either its online or its
 * offline branch. ProvideData must arrive first: it seeds the state with the handover and the flag
 * for which branch is being edited, and OnTypeSelected reads both from that state. On a type pick
 * the view model records the selection and asks ChatbotHandoverUseCase for the message to use. It
 * then builds an updated handover for the active branch and emits it as a one-shot effect rather
 * than storing it in the state.
 */
package com.zenlalin.android.feature.chatbot.builder.handover.addedit

import com.zenlalin.android.common.ui.IAnalyticsCollector
import com.zenlalin.android.common.ui.effect.UiEffect
import com.zenlalin.android.common.ui.viewmodel.BaseMviStateFlowViewModel
import com.zenlalin.android.core.data.chatbot.tree.ChatbotNode
import com.zenlalin.android.core.domain.chatbot.ChatbotHandoverUseCase
import javax.inject.Inject

class ChatbotHandoverAddEditViewModel @Inject constructor(
    analyticsCollector: IAnalyticsCollector,
    private val chatbotHandoverUseCase: ChatbotHandoverUseCase,
) : BaseMviStateFlowViewModel<
    ChatbotHandoverAddEditUiState,
    ChatbotHandoverAddEditUiAction,
    > (analyticsCollector, ChatbotHandoverAddEditUiState()) {

    override fun handleAction(action: ChatbotHandoverAddEditUiAction) {
        when (action) {
            is ChatbotHandoverAddEditUiAction.ProvideData -> {
                // Replaces the whole state instead of copying it, so any earlier fields are
                // dropped and types falls back to its default; selectedType starts from the active
                // branch's saved type.
                ChatbotHandoverAddEditUiState(
                    isForOnline = action.isForOnline,
                    selectedType = if (action.isForOnline) action.handover.online.type else action.handover.offline.type,
                    handover = action.handover,
                ).also { setUiState(it) }
            }
            is ChatbotHandoverAddEditUiAction.OnTypeSelected -> {
                // The selection is written before the handover is rebuilt, so the chosen type is
                // kept in state even though the new handover only leaves through an effect.
                setUiStateScoped { copy(selectedType = action.type) }
                provideUiState { uiState ->
                    val newText = chatbotHandoverUseCase.getNewTextWhenPreviousWasDefault(
                        isForOnline = uiState.isForOnline,
                        currentType = if (uiState.isForOnline) uiState.handover.online.type else uiState.handover.offline.type,
                        newType = action.type,
                        currentMessage = if (uiState.isForOnline) uiState.handover.online.message else uiState.handover.offline.message,
                    )
                    // Only the branch named by isForOnline changes. Picking AGENT clears that
                    // branch's email, while any other type keeps the email already set there.
                    val newHandover = if (uiState.isForOnline) {
                        uiState.handover.copy(
                            online = uiState.handover.online.copy(
                                type = action.type,
                                message = newText,
                                email = if (action.type == ChatbotNode.Data.Handover.Type.AGENT) null else uiState.handover.online.email,
                            ),
                        )
                    } else {
                        uiState.handover.copy(
                            offline = uiState.handover.offline.copy(
                                type = action.type,
                                message = newText,
                                email = if (action.type == ChatbotNode.Data.Handover.Type.AGENT) null else uiState.handover.offline.email,
                            ),
                        )
                    }
                    // For AGENT the updated handover is final. For any other type, the forward
                    // screen is opened with the branch flag and the handover so that further
                    // details can be added there.
                    if (action.type == ChatbotNode.Data.Handover.Type.AGENT) {
                        setUiEffect(UpdateHandoverTypeUiEffect(newHandover))
                    } else {
                        setUiEffect(OpenHandoverForwardScreenUiEffect(uiState.isForOnline, newHandover))
                    }
                }
            }
            is ChatbotHandoverAddEditUiAction.NavigateBack -> setUiEffect(UiEffect.NavigateBackUiEffect)
        }
    }

    /**
     * Carries a finished handover whose edited branch was set to AGENT.
     */
    data class UpdateHandoverTypeUiEffect(
        val handover: ChatbotNode.Data.Handover,
    ) : UiEffect()

    /**
     * Carries a handover with a non-AGENT type, plus which branch was edited, to the forward
     * screen.
     */
    data class OpenHandoverForwardScreenUiEffect(
        val isForOnline: Boolean,
        val handover: ChatbotNode.Data.Handover,
    ) : UiEffect()
}
