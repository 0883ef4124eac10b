/*
 * Describes changes to one chat; every ChatUpdatedChanges field is nullable, and variables maps
 * string keys to untyped Any values.
 */
package cz.evlera.zenlalin.android.webservice.websocket.event.chat

import cz.evlera.zenlalin.android.webservice.websocket.event.common.Event

data class ChatUpdatedEvent(val chatId: String, val changes: ChatUpdatedChanges) : Event {
    data class ChatUpdatedChanges(
        val important: Boolean?,
        val contactId: String?,
        val groupId: String?,
        val variables: Map<String, Any>?,
        val isClosed: Boolean?
    )
}
