/*
 * Holds a chatbot interaction: its id and its list of actions.
 */
package cz.evlera.zenlalin.android.webservice.rest

internal data class ChatbotInteractionContract(val actions: List<ChatbotActionContract>, val id: String)
