/*
 * Immutable UI state for the builder's add options: three Boolean flags and the ChatbotType.
 */
package com.zenlalin.android.core.data.chatbot

import com.zenlalin.android.common.ui.viewmodel.UiState

data class ChatbotBuilderAddOptionsUiState(
    val isLeadgenEnabled: Boolean,
    val isActionEnabled: Boolean,
    val canAddChild: Boolean,
    val type: ChatbotType
) : UiState
