/*
 * Wraps a property-and-text payload under an id as a chatbot action.
 */
package com.zenlalin.android.webservice.rest.data.contract

data class ChatbotLeadgenWrapperAction(
    val id: String,
    val data: ChatbotLeadgenPropertyAction
) : IChatbotAction
