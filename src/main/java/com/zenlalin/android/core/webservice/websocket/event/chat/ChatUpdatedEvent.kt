/*
 * Pairs one chat id with a nested set of changed chat fields, each of them nullable, and exposes
 * the pair as a WSEvent.
 */
package com.zenlalin.android.core.webservice.websocket.event.chat

import com.zenlalin.android.webservice.rest.data.WSEvent

data class ChatUpdatedEvent(
	val chatId: String,
	val changes: ChatUpdatedChanges
) : WSEvent {

	data class ChatUpdatedChanges(
		val important: Boolean?,
		val contactId: String?,
		val groupId: String?,
		val variables: Map<String, Any?>?,
		val isClosed: Boolean?,
		val tags: List<String?>?
	)
}
