/*
 * Defines the two user actions of the template screen: loading the templates for a chatbot type,
 * and creating a chatbot from a chosen template.
 */
package com.zenlalin.android.feature.chatbot.template.mvi

import com.zenlalin.android.common.ui.viewmodel.UiAction
import com.zenlalin.android.core.data.chatbot.ChatbotType
import com.zenlalin.android.core.data.chatbot.template.ChatbotTemplateListItem

sealed class ChatbotTemplateUiAction : UiAction {
    data class FetchTemplates(val chatbotType: ChatbotType) : ChatbotTemplateUiAction()
    data class CreateChatbotFromTemplate(val template: ChatbotTemplateListItem) : ChatbotTemplateUiAction()
}
