/*
 * Immutable UI state for editing an addon node: answer text, input values keyed by string,
 * required inputs, node data, and form and submit-button components.
 */
package com.zenlalin.android.core.data.chatbot

import com.zenlalin.android.common.ui.viewmodel.UiState
import com.zenlalin.android.core.data.addon.AddonComponent
import com.zenlalin.android.core.data.chatbot.tree.ChatbotNode

data class ChatbotBuilderAddonEditUiState(
    val answerText: String,
    val inputValues: Map<String, String>,
    val requiredInputValues: List<String>,
    val data: ChatbotNode.Data.Addon,
    val id: String?,
    val formComponents: List<AddonComponent>,
    val submitButtonComponents: List<AddonComponent>
) : UiState {
    /**
     * Set once at construction; copy() calls the constructor again, so it follows a changed id.
     */
    val isEdit: Boolean = id != null
}
