/*
 * Request body pairing a source title with parser settings, reusing the Parser type from
 * AiSourceResponse.
 */
package com.zenlalin.android.webservice.rest.data.request.aichatbot

import com.zenlalin.android.webservice.rest.data.response.aichatbot.AiSourceResponse

data class AiSourcePostPatchRequest(
        val title: String,
        val parser: AiSourceResponse.Parser
)
