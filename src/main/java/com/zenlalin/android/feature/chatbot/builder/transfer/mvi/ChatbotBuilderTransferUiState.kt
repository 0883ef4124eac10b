/*
 * Holds the transfer form's state and keeps the original values beside the current ones, so edits
 * can be detected.
 */
package com.zenlalin.android.feature.chatbot.builder.transfer.mvi

import com.zenlalin.android.common.ui.viewmodel.ScreenState
import com.zenlalin.android.common.ui.viewmodel.UiState

/**
 * The originals default to the initial values, so a freshly built state reports wasEdited as
 * false.
 */
data class ChatbotBuilderTransferUiState(
    val id: String?,
    val buttonText: String,
    val buttonTextOriginal: String = buttonText,
    val buttonTextError: Int? = null,

    val chatbotId: String?,
    val chatbotIdOriginal: String? = chatbotId,
    val currentChatbotId: String? = null,
    val chatbotError: Int? = null,
    val showTargetChatbotMissing: Boolean,
    val chatbotTitle: String,
    val isEdit: Boolean,
    val screenState: ScreenState,
) : UiState {
    /**
     * This is also true when both ids are null, such as before any chatbot is chosen.
     */
    val showSameChatbotAlert: Boolean get() = currentChatbotId == chatbotId
    val wasEdited: Boolean get() = buttonText != buttonTextOriginal || chatbotId != chatbotIdOriginal
    /**
     * Saving needs a change, non-blank text and a chosen chatbot, so text of only spaces with a
     * new id still gives false.
     */
    val canSave: Boolean get() = wasEdited && buttonText.isNotBlank() && chatbotId != null
}
