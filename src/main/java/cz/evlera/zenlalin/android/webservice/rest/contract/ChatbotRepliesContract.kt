/*
 * One reply: its text, its type and a next-interaction id string.
 */
package cz.evlera.zenlalin.android.webservice.rest.contract

data class ChatbotRepliesContract(
    val nextInteractionId: String,
    val text: String,
    val type: String
)
