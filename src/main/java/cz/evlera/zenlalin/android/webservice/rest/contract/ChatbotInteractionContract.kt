/*
 * Pairs an interaction id with its ordered list of actions.
 */
package cz.evlera.zenlalin.android.webservice.rest.contract

data class ChatbotInteractionContract(
    val actions: List<ChatbotActionContract>,
    val id: String
)
