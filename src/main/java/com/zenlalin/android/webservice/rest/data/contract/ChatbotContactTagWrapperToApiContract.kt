/*
 * Pairs the contact tag data with a type string to fill the interaction action contract.
 */
package com.zenlalin.android.webservice.rest.data.contract

data class ChatbotContactTagWrapperToApiContract(
        override val data : ChatbotContactTagAction,
        override val type : String
) : IChatbotInteractionActionToApiContract
