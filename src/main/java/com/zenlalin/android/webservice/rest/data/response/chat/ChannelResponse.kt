/*
 * Plain immutable value holder for a chat channel's id, type and deletion time.
 */
package com.zenlalin.android.webservice.rest.data.response.chat

data class ChannelResponse(val id: String?, val type: String, val deletedAt: String?)
