/*
 * Holds a chat's id and status as two non-null strings.
 */
package com.zenlalin.android.webservice.rest.data.response.chat

data class ChatStateResponse(
    val id: String,
    val status: String
)
