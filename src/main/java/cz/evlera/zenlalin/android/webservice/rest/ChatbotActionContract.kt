/*
 * Holds one chatbot action: a type string and its replies payload.
 */
package cz.evlera.zenlalin.android.webservice.rest

internal data class ChatbotActionContract(val data: ChatbotRepliesWrapperContract, val type: String)
