/*
 * Pairs content with an action name; chatId is optional and may be null.
 */
package com.zenlalin.android.webservice.rest.data.request.aiassist

data class AiAssistTransformRequest(
    val content: String,
    val action: String,
    val chatId: String?
)
