/*
 * Marks WSEvents that tie a chat message payload to a chat.
 */
package com.zenlalin.android.core.webservice.websocket.event.common

import com.zenlalin.android.core.data.chat.message.ChatMessagePayload
import com.zenlalin.android.webservice.rest.data.WSEvent

interface MessageAttachedEvent : WSEvent {
    /**
     * Id of the chat the message belongs to.
     */
    val chatId: String

    val message: ChatMessagePayload
}
