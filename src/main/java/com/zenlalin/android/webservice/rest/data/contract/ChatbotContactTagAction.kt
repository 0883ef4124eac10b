/*
 * Carries the list of tag ids of a contact tag action as interaction action data.
 */
package com.zenlalin.android.webservice.rest.data.contract

data class ChatbotContactTagAction(
        val tagIds : List<String>
) : IChatbotInteractionActionDataToApiContract
