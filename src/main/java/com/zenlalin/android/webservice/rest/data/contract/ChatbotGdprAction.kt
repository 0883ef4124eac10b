/*
 * Holds a url and a text for the action, and either of them may be null.
 */
package com.zenlalin.android.webservice.rest.data.contract

data class ChatbotGdprAction(
        val url : String?,
        val text : String?
) : IChatbotInteractionActionDataToApiContract
