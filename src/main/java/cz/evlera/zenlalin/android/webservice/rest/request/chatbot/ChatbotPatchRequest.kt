/*
 * Holds a chatbot's id, type, title and creation time, its flags for offline status, served chats
 * and active state, and its list of interactions.
 */
package cz.evlera.zenlalin.android.webservice.rest.request.chatbot

import cz.evlera.zenlalin.android.webservice.rest.contract.ChatbotInteractionContract

data class ChatbotPatchRequest(
    val id: String,
    val type: String,
    val title: String,
    val createdAt: String,
    val isAllowedWhenStatusIsOffline: Boolean,
    val isAllowedWhenChatIsServed: Boolean,
    val isActive: Boolean,
    val interactions: List<ChatbotInteractionContract>,
)
