/*
 * Defines every event the leadgen property add/edit screen can send as one sealed set, so a
 * handler can match them exhaustively with when. ProvideData carries the same id, text and type
 * that the screen state holds, plus the current chatbot actions; a null id corresponds to the
 * state's add mode.
 */
package com.zenlalin.android.feature.chatbot.builder.leadgen.addedit.mvi

import com.zenlalin.android.common.ui.viewmodel.UiAction
import com.zenlalin.android.core.data.chatbot.tree.ChatbotNode
import com.zenlalin.android.core.data.contact.ContactProperty

sealed interface ChatbotBuilderLeadgenPropertyAddEditUiAction : UiAction {
    data class TextChanged(val text: String) : ChatbotBuilderLeadgenPropertyAddEditUiAction
    data class ProvideData(
        val id: String?,
        val text: String,
        val type: ChatbotNode.Action.LeadgenProperty.Type,
        val actions: List<ChatbotNode.Action>,
    ) : ChatbotBuilderLeadgenPropertyAddEditUiAction

    /**
     * Unlike ProvideData, this carries no id or text, only the type and the action list.
     */
    data class RefreshProperties(
        val type: ChatbotNode.Action.LeadgenProperty.Type,
        val actions: List<ChatbotNode.Action>,
    ) : ChatbotBuilderLeadgenPropertyAddEditUiAction

    data class OnPropertyTypeSelect(val property: ContactProperty) : ChatbotBuilderLeadgenPropertyAddEditUiAction
    data object CreateNewProperty : ChatbotBuilderLeadgenPropertyAddEditUiAction
    data object Save : ChatbotBuilderLeadgenPropertyAddEditUiAction
    data object NavigateBack : ChatbotBuilderLeadgenPropertyAddEditUiAction
}
