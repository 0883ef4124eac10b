/*
 * Wraps the chat tag data as a chatbot action, with no type string.
 */
package com.zenlalin.android.webservice.rest.data.contract

data class ChatbotChatTagWrapperAction(
        val data : ChatbotChatTagAction
) : IChatbotAction
