/*
 * Holds one reply: its text, its type and the id of the next interaction.
 */
package cz.evlera.zenlalin.android.webservice.rest

internal data class ChatbotRepliesContract(val nextInteractionId: String, val text: String, val type: String)
