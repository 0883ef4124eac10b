/*
 * Holds the template screen state: the mixed header and template list that the adapter shows, plus
 * the chatbot type.
 */
package com.zenlalin.android.feature.chatbot.template.mvi

import com.zenlalin.android.common.ui.viewmodel.UiState
import com.zenlalin.android.core.data.chatbot.ChatbotType
import com.zenlalin.android.core.data.chatbot.template.IChatbotTemplateListItem

data class ChatbotTemplateUiState(
    val templates: List<IChatbotTemplateListItem>,
    val type: ChatbotType
) : UiState
