/*
 * Immutable pair of a title and an action string, compared field by field.
 */
package com.zenlalin.android.webservice.rest.data.response.aiassist

data class AiAssistOptionResponse (
    val title: String,
    val action: String
)
