/*
 * Describes a chatbot template: its interactions and trigger, plus flags for whether it may run
 * while offline or in a served chat.
 */
package cz.evlera.zenlalin.android.webservice.rest.response.chatbot

import cz.evlera.zenlalin.android.webservice.rest.contract.ChatbotInteractionContract
import cz.evlera.zenlalin.android.webservice.rest.contract.ChatbotTriggerContract

/**
 * isActive is nullable, unlike the other flags, so callers must handle its absence.
 */
data class ChatbotTemplateResponse(
    val id: String,
    val description: String,
    val type: String,
    val title: String,
    val isAllowedWhenStatusIsOffline: Boolean,
    val isAllowedWhenChatIsServed: Boolean,
    val interactions: List<ChatbotInteractionContract>,
    val trigger: ChatbotTriggerContract,
    val isActive: Boolean?
)
