/*
 * Request body for creating a chatbot, holding its id, type, texts, creation time, availability
 * flags, ordered interactions and a single trigger, built from the shared chatbot contract types.
 */
package cz.evlera.zenlalin.android.webservice.rest.request.chatbot

import cz.evlera.zenlalin.android.webservice.rest.ChatbotInteractionContract
import cz.evlera.zenlalin.android.webservice.rest.ChatbotTriggerContract

data class CreateChatbotRequest(
    val id: String,
    val type: String,
    val title: String,
    val message: String,
    val createdAt: String,
    val isAllowedWhenStatusIsOffline: Boolean,
    val isAllowedWhenChatIsServed: Boolean,
    val isActive: Boolean,
    val interactions: List<ChatbotInteractionContract>,
    val trigger: ChatbotTriggerContract
)
