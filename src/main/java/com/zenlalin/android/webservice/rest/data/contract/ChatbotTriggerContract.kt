/*
 * Holds a chatbot trigger's id and type, with a nullable allowFireAfter and nullable options.
 */
package com.zenlalin.android.webservice.rest.data.contract

data class ChatbotTriggerContract(
    val id: String,
    val type: String,
    val allowFireAfter: Int?,
    val options: ChatbotTriggerOptions?
)
