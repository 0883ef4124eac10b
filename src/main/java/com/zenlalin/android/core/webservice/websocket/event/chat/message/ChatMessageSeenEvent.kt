package com.zenlalin.android.core.webservice.websocket.event.chat.message

import com.zenlalin.android.core.data.chat.message.ChatMessagePayload
import com.zenlalin.android.core.webservice.websocket.event.common.MessageAttachedEvent

/**
 * A sent message was seen.
 */
data class ChatMessageSeenEvent(
    override val chatId: String,
    override val message: ChatMessagePayload
) : MessageAttachedEvent
