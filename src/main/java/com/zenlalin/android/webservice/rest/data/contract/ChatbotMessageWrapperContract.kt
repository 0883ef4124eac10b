/*
 * Holds a message's text with its reply options, usable as action data.
 */
package com.zenlalin.android.webservice.rest.data.contract

data class ChatbotMessageWrapperContract(
    val replies: List<ChatbotRepliesContract>,
    val text: String
) : IChatbotInteractionActionDataToApiContract {
}
