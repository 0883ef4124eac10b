/*
 * Holds a chat's id and its status as a raw string.
 */
package cz.evlera.zenlalin.android.webservice.rest.response.chat

data class ChatStateResponse(
    val id: String,
    val status: String
)
