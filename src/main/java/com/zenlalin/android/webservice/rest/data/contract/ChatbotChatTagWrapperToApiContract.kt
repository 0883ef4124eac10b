/*
 * Pairs the chat tag data with a type string to fill the interaction action contract.
 */
package com.zenlalin.android.webservice.rest.data.contract

data class ChatbotChatTagWrapperToApiContract(
        override val data : ChatbotChatTagAction,
        override val type : String
) : IChatbotInteractionActionToApiContract
