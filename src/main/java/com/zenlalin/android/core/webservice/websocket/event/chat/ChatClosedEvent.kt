package com.zenlalin.android.core.webservice.websocket.event.chat

import com.zenlalin.android.core.data.chat.message.ChatMessagePayload
import com.zenlalin.android.core.webservice.websocket.event.common.MessageAttachedEvent

/**
 * Chat closed.
 */
data class ChatClosedEvent(
    override val chatId: String,
    override val message: ChatMessagePayload
) : MessageAttachedEvent
