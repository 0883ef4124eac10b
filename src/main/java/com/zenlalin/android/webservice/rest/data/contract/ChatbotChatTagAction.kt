/*
 * Carries the list of tag ids of a chat tag action as interaction action data.
 */
package com.zenlalin.android.webservice.rest.data.contract

data class ChatbotChatTagAction(
        val tagIds : List<String>
) : IChatbotInteractionActionDataToApiContract
