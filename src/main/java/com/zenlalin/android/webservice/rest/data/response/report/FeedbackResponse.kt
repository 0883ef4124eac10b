/*
 * Pairs a required integer rating with optional free text that may be null.
 */
package com.zenlalin.android.webservice.rest.data.response.report

data class FeedbackResponse(
    val rating: Int,
    val text: String?,
)
