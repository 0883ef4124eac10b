/*
 * Holds one chatbot template from the REST layer: its descriptive fields, a
 * ChatbotTriggerContract, and flags for whether it may run when offline, when a chat is served, or
 * when a chat is triggered.
 */
package com.zenlalin.android.webservice.rest.data.response.chatbot

import com.zenlalin.android.webservice.rest.data.contract.ChatbotTriggerContract

/**
 * isActive and isBasic are nullable, so callers must handle a missing value.
 */
data class ChatbotTemplateResponse(
    val id: String,
    val description: String,
    val type: String,
    val groupType: String,
    val title: String,
    val isAllowedWhenStatusIsOffline: Boolean,
    val isAllowedWhenChatIsServed: Boolean,
    val isAllowedWhenChatIsTriggered: Boolean,
    val trigger: ChatbotTriggerContract,
    val isActive: Boolean?,
    val isBasic: Boolean?,
    val disableInput: Boolean
)
