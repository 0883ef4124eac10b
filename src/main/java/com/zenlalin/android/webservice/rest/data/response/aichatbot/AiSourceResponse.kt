/*
 * Models a source and its parser type and URL; publishedAt is the only nullable field, and status
 * is a plain string.
 */
package com.zenlalin.android.webservice.rest.data.response.aichatbot

data class AiSourceResponse(
        val id: String,
        val title: String,
        val publishedAt: String?,
        val parser: Parser,
        val status: String
) {
    data class Parser(
            val type: String,
            val url: String
    )
}
