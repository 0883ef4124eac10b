/*
 * Drives the add/edit screen for a chatbot handover interaction. UI actions arrive in handleAction
 * and update one UiState holding the button name, the online and offline messages, an error flag
 * per field and the Handover data. One-off results leave as UiEffects. ProvideData seeds the state
 * from the given handover or from defaults. Save checks the three texts through
 * ChatbotHandoverUseCase and then either emits an add or edit effect carrying the updated handover
 * or marks the failing fields.
 */
package com.zenlalin.android.feature.chatbot.builder.handover.interaction.mvi

import android.content.Context
import com.zenlalin.android.common.ui.IAnalyticsCollector
import com.zenlalin.android.common.ui.R
import com.zenlalin.android.common.ui.effect.UiEffect
import com.zenlalin.android.common.ui.viewmodel.BaseMviStateFlowViewModel
import com.zenlalin.android.core.data.chatbot.tree.ChatbotNode
import com.zenlalin.android.core.domain.chatbot.ChatbotHandoverUseCase
import com.zenlalin.android.core.domain.common.createLocalizedUrlWithPaths
import dagger.hilt.android.lifecycle.HiltViewModel
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject

@HiltViewModel
class ChatbotHandoverInteractionAddEditViewModel @Inject constructor(
    analyticsCollector: IAnalyticsCollector,
    @ApplicationContext private val context: Context,
    private val chatbotHandoverUseCase: ChatbotHandoverUseCase,
) : BaseMviStateFlowViewModel<ChatbotHandoverInteractionAddEditUiState, ChatbotHandoverInteractionAddEditUiAction>(
    analyticsCollector,
    ChatbotHandoverInteractionAddEditUiState(),
) {

    override fun handleAction(action: ChatbotHandoverInteractionAddEditUiAction) {
        when (action) {
            is ChatbotHandoverInteractionAddEditUiAction.ProvideData -> {
                // With no handover given, both online and offline start as AGENT with an empty
                // message; the visible texts still come from resource defaults below.
                val handoverData = action.handover ?: ChatbotNode.Data.Handover(
                    ChatbotNode.Data.Handover.HandoverData(ChatbotNode.Data.Handover.Type.AGENT, "", null),
                    ChatbotNode.Data.Handover.HandoverData(ChatbotNode.Data.Handover.Type.AGENT, "", null),
                    null,
                )
                // The whole state is replaced, so error flags left over from an earlier Save go
                // back to the constructor defaults. Texts read action.handover, not handoverData,
                // so a null handover or a null message shows the resource default.
                setUiState(
                    ChatbotHandoverInteractionAddEditUiState(
                        id = action.id,
                        nameText = action.buttonText ?: context.getString(R.string.chatbot_builder_interaction_handover_placeholder_name),
                        onlineText = action.handover?.online?.message ?: context.getString(R.string.chatbot_builder_handover_online_inbox_default),
                        offlineText = action.handover?.offline?.message ?: context.getString(R.string.chatbot_builder_handover_offline_inbox_default),
                        data = handoverData,
                    )
                )
            }

            is ChatbotHandoverInteractionAddEditUiAction.NameTextChanged -> setUiStateScoped { copy(
                nameText = action.text,
                nameTextError = false
            ) }

            is ChatbotHandoverInteractionAddEditUiAction.OnlineTextChanged -> setUiStateScoped {
                // Typing clears that field's error, so a red field turns normal as soon as it is
                // edited.
                copy(
                    onlineText = action.text,
                    onlineTextError = false
                )
            }

            is ChatbotHandoverInteractionAddEditUiAction.OfflineTextChanged -> setUiStateScoped {
                copy(
                    offlineText = action.text,
                    offlineTextError = false
                )
            }

            is ChatbotHandoverInteractionAddEditUiAction.Save -> provideUiState { uiState ->
                val (isNameValid, isOnlineValid, isOfflineValid) = chatbotHandoverUseCase.isHandoverInteractionValid(
                    uiState.nameText,
                    uiState.onlineText,
                    uiState.offlineText
                )

                // All three checks must pass. For example, a valid name, an empty online text and
                // a valid offline text go to the else branch and flag only the online field.
                if (isNameValid && isOnlineValid && isOfflineValid) {
                    // Only the two messages are replaced; each part's type, its third value and
                    // the data's own third value are kept from the seeded handover.
                    val data = uiState.data.copy(
                        online = uiState.data.online.copy(
                            message = uiState.onlineText
                        ),
                        offline = uiState.data.offline.copy(
                            message = uiState.offlineText
                        )
                    )
                    // A null or empty id means a new interaction is being added; otherwise the
                    // existing one with that id is edited.
                    if (uiState.id.isNullOrEmpty()) {
                        // An add carries no id; the receiver of this effect creates the
                        // interaction.
                        setUiEffect(
                            AddInteractionUiEffect(
                                buttonText = uiState.nameText,
                                data = data,
                            )
                        )
                    } else {
                        // uiState.id is non-empty here, so the existing interaction with that id
                        // is updated.
                        setUiEffect(
                            EditInteractionUiEffect(
                                id = uiState.id,
                                buttonText = uiState.nameText,
                                data = data,
                            )
                        )
                    }
                } else {
                    setUiStateScoped {
                        // All three flags are written each time, so a field that failed before but
                        // now passes loses its error.
                        copy(
                            nameTextError = !isNameValid,
                            onlineTextError = !isOnlineValid,
                            offlineTextError = !isOfflineValid,
                        )
                    }
                }
            }

            is ChatbotHandoverInteractionAddEditUiAction.NavigateBack -> provideUiState { uiState ->
                if (uiState.wasEdited) {
                    // With unsaved changes, a confirmation dialog is shown instead of leaving the
                    // screen.
                    setUiEffect(OpenDataChangedDialog)
                } else {
                    setUiEffect(UiEffect.NavigateBackUiEffect)
                }
            }

            is ChatbotHandoverInteractionAddEditUiAction.OpenHelp -> {
                // Picks the help article path for the current language from the map and uses the
                // English path for any other language.
                val url = createLocalizedUrlWithPaths(
                    mapOf(
                        "en" to "blog/chatbot-sidekick-save-valuable-time-and-resources/",
                        "cs" to "blog/spojte-sily-s-chatbotem-vytvorte-neporazitelnou-kombinaci/",
                    ),
                    "blog/chatbot-sidekick-save-valuable-time-and-resources/"
                )

                // The URL is handed to the UI as an effect; the view model does not open it
                // itself.
                setUiEffect(UiEffect.OpenUrl(url))
            }
        }
    }

    /**
     * Result of a valid Save when no id is set: the button text and the handover data for the new
     * interaction.
     */
    data class AddInteractionUiEffect(
        val buttonText: String,
        val data: ChatbotNode.Data.Handover,
    ) : UiEffect()

    /**
     * Result of a valid Save when an id is set, naming the interaction to overwrite.
     */
    data class EditInteractionUiEffect(
        val id: String,
        val buttonText: String,
        val data: ChatbotNode.Data.Handover,
    ) : UiEffect()

    /**
     * Asks the UI to confirm discarding edits on back navigation.
     */
    data object OpenDataChangedDialog : UiEffect()
}
