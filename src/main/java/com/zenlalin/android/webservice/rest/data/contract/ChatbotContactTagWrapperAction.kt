/*
 * Wraps the contact tag data as a chatbot action, with no type string.
 */
package com.zenlalin.android.webservice.rest.data.contract

data class ChatbotContactTagWrapperAction(
        val data : ChatbotContactTagAction
) : IChatbotAction
