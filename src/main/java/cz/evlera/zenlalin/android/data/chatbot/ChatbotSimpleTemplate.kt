/*
 * Read-only summary of a chatbot template, identified by its id and tagged with a ChatbotType.
 */
package cz.evlera.zenlalin.android.data.chatbot

data class ChatbotSimpleTemplate(
    val id: String,
    val title: String,
    val description: String,
    val type: ChatbotType
)
