/*
 * Holds one property name with its text value as action data.
 */
package com.zenlalin.android.webservice.rest.data.contract

data class ChatbotLeadgenPropertyAction(
    val property: String,
    val text: String
) : IChatbotInteractionActionDataToApiContract
