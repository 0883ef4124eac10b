/*
 * Holds one chatbot record from the REST service; being a plain class, its equality compares
 * references.
 */
package cz.evlera.zenlalin.android.webservice.rest.response.chatbot

class ChatbotResponse(
    val id: String,
    val createdAt: String,
    val isActive: Boolean,
    val message: String,
    val title: String,
    val type: String
)
