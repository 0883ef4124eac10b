/*
 * Pairs a text string with its list of reply contracts.
 */
package cz.evlera.zenlalin.android.webservice.rest.contract

data class ChatbotRepliesWrapperContract(
    val replies: List<ChatbotRepliesContract>,
    val text: String
)
