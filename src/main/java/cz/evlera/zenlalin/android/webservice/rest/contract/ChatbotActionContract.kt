/*
 * Holds one chatbot action: a type string plus its replies wrapper.
 */
package cz.evlera.zenlalin.android.webservice.rest.contract

data class ChatbotActionContract(
    val data: ChatbotRepliesWrapperContract,
    val type: String
)
