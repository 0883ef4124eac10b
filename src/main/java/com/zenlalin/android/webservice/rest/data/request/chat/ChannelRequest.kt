/*
 * Identifies a chat channel by its type plus a nullable id.
 */
package com.zenlalin.android.webservice.rest.data.request.chat

data class ChannelRequest constructor(
    val type: String,
    val id: String?
)
