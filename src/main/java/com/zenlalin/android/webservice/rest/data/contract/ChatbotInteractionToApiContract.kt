/*
 * Bundles an interaction id with the list of actions to send.
 */
package com.zenlalin.android.webservice.rest.data.contract

data class ChatbotInteractionToApiContract(
    val id: String,
    val actions: List<IChatbotInteractionActionToApiContract>
)
