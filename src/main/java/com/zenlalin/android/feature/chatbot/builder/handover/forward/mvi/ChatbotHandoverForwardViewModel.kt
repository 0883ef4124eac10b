/*
 * Drives the forward-email editor for one handover branch. ProvideData sets the chosen branch's
 * email as both the current and the original text. EmailTextChanged then edits that text. Save
 * checks the text through the use case and emits an effect carrying the updated handover.
 * NavigateBack compares the current and original text to decide whether to ask before leaving.
 * ProvideData is expected first; before it, Save would copy the default handover with empty AGENT
 * data.
 */
package com.zenlalin.android.feature.chatbot.builder.handover.forward.mvi

import android.content.Context

import com.zenlalin.android.common.ui.IAnalyticsCollector
import com.zenlalin.android.common.ui.effect.UiEffect
import com.zenlalin.android.common.ui.viewmodel.BaseMviStateFlowViewModel
import com.zenlalin.android.core.data.chatbot.tree.ChatbotNode
import com.zenlalin.android.core.domain.chatbot.ChatbotHandoverUseCase

import dagger.hilt.android.lifecycle.HiltViewModel
import dagger.hilt.android.qualifiers.ApplicationContext

import javax.inject.Inject

@HiltViewModel
class ChatbotHandoverForwardViewModel @Inject constructor(
    analyticsCollector: IAnalyticsCollector,
    @ApplicationContext private val context: Context,
    private val chatbotHandoverUseCase: ChatbotHandoverUseCase
) : BaseMviStateFlowViewModel<ChatbotHandoverForwardUiState, ChatbotHandoverForwardUiAction>(
    analyticsCollector,
    ChatbotHandoverForwardUiState()
) {

    override fun handleAction(action: ChatbotHandoverForwardUiAction) {
        when (action) {
            is ChatbotHandoverForwardUiAction.ProvideData -> {
                val isForOnline = action.isForOnline
                // A null email becomes empty text, so a branch with no email shows an empty field
                // and is not counted as edited.
                val forwardEmail = if (isForOnline) {
                    action.handover.online.email.orEmpty()
                } else {
                    action.handover.offline.email.orEmpty()
                }
                val handover = action.handover
                // Replaces the whole state rather than copying it, so text or an error left from
                // earlier input is dropped.
                setUiState(
                    ChatbotHandoverForwardUiState(
                        isForOnline = isForOnline,
                        emailText = forwardEmail,
                        originalEmailText = forwardEmail,
                        emailTextError = false,
                        handover = handover
                    )
                )
            }

            is ChatbotHandoverForwardUiAction.NavigateBack -> {
                provideUiState { currentState ->
                    if (currentState.wasEdited) {
                        // Ask before discarding unsaved changes
                        setUiEffect(OpenDataChangedDialog)
                    } else {
                        setUiEffect(UiEffect.NavigateBackUiEffect)
                    }
                }
            }

            is ChatbotHandoverForwardUiAction.Save -> {
                // On success the state is not changed; only the effect carries the result.
                provideUiState { currentState ->
                    if (chatbotHandoverUseCase.isForwardEmailValid(currentState.emailText)) {
                        // Hand the updated handover back to the caller
                        val updated = if (currentState.isForOnline) {
                            // Only the branch selected by isForOnline gets the new email; the
                            // other branch is copied unchanged.
                            currentState.handover.copy(
                                online = currentState.handover.online.copy(
                                    email = currentState.emailText
                                )
                            )
                        } else {
                            currentState.handover.copy(
                                offline = currentState.handover.offline.copy(
                                    email = currentState.emailText
                                )
                            )
                        }
                        setUiEffect(UpdateForwardEmailUiEffect(updated))
                    } else {
                        // An invalid email leaves the handover untouched and only sets the error
                        // flag. The flag stays set until the next text change clears it.
                        setUiStateScoped {
                            copy(emailTextError = true)
                        }
                    }
                }
            }

            is ChatbotHandoverForwardUiAction.EmailTextChanged -> {
                // Any edit clears the error, and originalEmailText is kept so the back check still
                // sees the change.
                setUiStateScoped {
                    copy(
                        emailText = action.text,
                        emailTextError = false
                    )
                }
            }
        }
    }

    /**
     * Carries the full handover with only the edited branch's email replaced, for the caller to
     * store.
     */
    data class UpdateForwardEmailUiEffect(
        val handover: ChatbotNode.Data.Handover
    ) : UiEffect()

    /**
     * Emitted on back when the text differs from the original, so the screen can confirm
     * discarding the changes.
     */
    data object OpenDataChangedDialog : UiEffect()
}
