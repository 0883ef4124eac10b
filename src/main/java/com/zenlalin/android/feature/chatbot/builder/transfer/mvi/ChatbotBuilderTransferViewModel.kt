/*
 * Drives the screen that sets up a chatbot-transfer button by turning each incoming action into a
 * new UI state or a one-shot effect for the host. ProvideData builds the whole state and should
 * come first. Text edits and chatbot picks then copy that state, while opening the picker, saving
 * and going back read the current state and emit an effect. Save builds the transfer payload from
 * state and chooses a create or an edit effect depending on whether an interaction id was
 * supplied.
 */
package com.zenlalin.android.feature.chatbot.builder.transfer.mvi

import com.zenlalin.android.common.ui.IAnalyticsCollector
import com.zenlalin.android.common.ui.R
import com.zenlalin.android.common.ui.effect.UiEffect
import com.zenlalin.android.common.ui.viewmodel.BaseMviStateFlowViewModel
import com.zenlalin.android.common.ui.viewmodel.ScreenState
import com.zenlalin.android.core.data.chatbot.tree.ChatbotNode
import com.zenlalin.android.feature.chatbot.builder.transfer.mvi.ChatbotBuilderTransferUiAction.ButtonTextChanged
import com.zenlalin.android.feature.chatbot.builder.transfer.mvi.ChatbotBuilderTransferUiAction.ChatbotSelected
import com.zenlalin.android.feature.chatbot.builder.transfer.mvi.ChatbotBuilderTransferUiAction.NavigateBack
import com.zenlalin.android.feature.chatbot.builder.transfer.mvi.ChatbotBuilderTransferUiAction.OpenChatbotSelect
import com.zenlalin.android.feature.chatbot.builder.transfer.mvi.ChatbotBuilderTransferUiAction.ProvideData
import com.zenlalin.android.feature.chatbot.builder.transfer.mvi.ChatbotBuilderTransferUiAction.Save

import javax.inject.Inject

/**
 * Starts in the Loading screen state with empty text and no chatbot or id; fields not listed here
 * take the state class's own defaults.
 */
class ChatbotBuilderTransferViewModel @Inject constructor(
    analyticsCollector: IAnalyticsCollector
) : BaseMviStateFlowViewModel<ChatbotBuilderTransferUiState, ChatbotBuilderTransferUiAction>(
    analyticsCollector = analyticsCollector,
    defaultState = ChatbotBuilderTransferUiState(
        id = null,
        buttonText = "",
        chatbotId = null,
        showTargetChatbotMissing = false,
        chatbotTitle = "",
        isEdit = false,
        screenState = ScreenState.Loading
    )
) {

    override fun handleAction(action: ChatbotBuilderTransferUiAction) = when (action) {
        is ProvideData -> {
            // A null payload gives no error, because null == false is false; only a payload whose
            // isValid() returns false yields the general error string.
            val validationError =
                if (action.data?.isValid() == false) R.string.general_error else null
            // Builds a fresh state instead of copying, so anything set earlier, such as errors or
            // a previous selection, is replaced; isEdit is true exactly when an interaction id was
            // given.
            setUiState(
                ChatbotBuilderTransferUiState(
                    screenState = ScreenState.Idle,
                    id = action.id,
                    buttonText = action.buttonText.orEmpty(),
                    chatbotId = action.data?.chatbotId,
                    chatbotTitle = action.chatbotTitle.orEmpty(),
                    currentChatbotId = action.currentChatbotId,
                    chatbotError = validationError,
                    // Invalid stored data counts as an unsaved change
                    showTargetChatbotMissing = action.data?.isValid() == false,
                    isEdit = action.id != null
                )
            )
        }

        is ButtonTextChanged -> setUiStateScoped {
            // Changing the text clears any earlier text error so it is not shown against the new
            // value.
            copy(
                buttonText = action.name,
                buttonTextError = null
            )
        }

        // Throws IllegalStateException when the state has no current chatbot id, which is the case
        // before ProvideData or when ProvideData passed null.
        OpenChatbotSelect -> provideUiState {
            setUiEffect(
                OpenChatbotSelectUiEffect(
                    currentChatbotId = checkNotNull(it.currentChatbotId) { "Chatbot id cannot be null" }
                )
            )
        }

        is ChatbotSelected -> setUiStateScoped {
            // A null selection clears both id and title; in either case the chatbot error and the
            // missing-target flag are reset.
            copy(
                chatbotId = action.chatbot?.id,
                chatbotTitle = action.chatbot?.title.orEmpty(),
                chatbotError = null,
                showTargetChatbotMissing = false
            )
        }

        Save -> provideUiState {
            // The payload is always marked valid, even when chatbotId is still null because
            // nothing was chosen.
            val data = ChatbotNode.Data.ChatbotTransfer(
                chatbotId = it.chatbotId,
                isValid = true
            )
            // The edit branch needs an id; ProvideData sets isEdit and id together, so the check
            // below holds as long as state comes from that action.
            if (it.isEdit) {
                setUiEffect(
                    EditChatbotTransferInteractionUiEffect(
                        id = checkNotNull(it.id) { "Id cannot be null when editing" },
                        buttonText = it.buttonText,
                        chatbotTitle = it.chatbotTitle,
                        data = data
                    )
                )
            } else {
                setUiEffect(
                    CreateChatbotTransferInteractionUiEffect(
                        buttonText = it.buttonText,
                        chatbotTitle = it.chatbotTitle,
                        data = data
                    )
                )
            }
        }

        is NavigateBack -> provideUiState {
            // Whether there are unsaved changes is decided by the state's wasEdited; when it is
            // true the user is asked before leaving.
            if (it.wasEdited) {
                setUiEffect(UiEffect.OpenUnsavedChangesDialogUiEffect)
            } else {
                setUiEffect(UiEffect.NavigateBackUiEffect)
            }
        }
    }

    /**
     * Carries the id read from state, which is never null when emitted here even though the type
     * allows null.
     */
    data class OpenChatbotSelectUiEffect(
        val currentChatbotId: String?
    ) : UiEffect()

    /**
     * Effect asking the host to add a new transfer interaction; it has no id because none exists
     * yet.
     */
    data class CreateChatbotTransferInteractionUiEffect(
        val buttonText: String,
        val chatbotTitle: String,
        val data: ChatbotNode.Data.ChatbotTransfer
    ) : UiEffect()

    /**
     * Same payload as the create effect plus the id of the interaction being edited.
     */
    data class EditChatbotTransferInteractionUiEffect(
        val id: String,
        val buttonText: String,
        val chatbotTitle: String,
        val data: ChatbotNode.Data.ChatbotTransfer
    ) : UiEffect()
}
