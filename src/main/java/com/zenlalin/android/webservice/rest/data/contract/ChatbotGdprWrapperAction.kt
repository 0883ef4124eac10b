/*
 * Wraps ChatbotGdprAction data as a chatbot action, with no type string.
 */
package com.zenlalin.android.webservice.rest.data.contract

data class ChatbotGdprWrapperAction(
        val data : ChatbotGdprAction
) : IChatbotAction
