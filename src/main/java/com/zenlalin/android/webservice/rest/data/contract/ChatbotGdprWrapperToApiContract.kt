/*
 * Pairs ChatbotGdprAction data with a type string to fill the interaction action contract.
 */
package com.zenlalin.android.webservice.rest.data.contract

data class ChatbotGdprWrapperToApiContract(
        override val data : ChatbotGdprAction,
        override val type : String
) : IChatbotInteractionActionToApiContract
