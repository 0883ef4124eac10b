/*
 * Holds the immutable state of the leadgen property add/edit screen and derives three flags from
 * it: whether contact properties are shown, whether the input is valid, and whether an existing
 * item is being edited.
 */
package com.zenlalin.android.feature.chatbot.builder.leadgen.addedit.mvi

import com.zenlalin.android.common.ui.viewmodel.ScreenState
import com.zenlalin.android.common.ui.viewmodel.UiState
import com.zenlalin.android.core.data.chatbot.tree.ChatbotNode
import com.zenlalin.android.core.data.contact.ContactProperty

data class ChatbotBuilderLeadgenPropertyAddEditUiState(
    val id: String?,
    val text: String,
    val errorText: Int?,
    val originalText: String,
    val type: ChatbotNode.Action.LeadgenProperty.Type,
    val properties: Map<ContactProperty, Boolean>,
    val screenState: ScreenState,
) : UiState {

    val showContactProperties: Boolean
        get() = type is ChatbotNode.Action.LeadgenProperty.Type.ContactProperty

    /**
     * Example: text "Name" with Email type is valid; with ContactProperty type it also needs a
     * true entry, so an empty or all-false map fails.
     */
    val isValid: Boolean
        get() = text.isNotBlank() && when (type) {
            is ChatbotNode.Action.LeadgenProperty.Type.ContactProperty -> properties.containsValue(true)
            else -> true
        }

    val isEdit: Boolean get() = id != null

    companion object {
        /**
         * Starts in add mode with Email type and blank text, so it is invalid until text is
         * entered.
         */
        fun default() = ChatbotBuilderLeadgenPropertyAddEditUiState(
            id = null,
            text = "",
            errorText = null,
            originalText = "",
            type = ChatbotNode.Action.LeadgenProperty.Type.Email,
            properties = emptyMap(),
            screenState = ScreenState.Loading,
        )
    }
}
