package com.zenlalin.android.webservice.rest.data.response.aiassist

/**
 * The transformed text.
 */
data class AiAssistTransformResponse(
    val content: String
)
