/*
 * Websocket event data pairing a chat id with a ChatMessagePayload.
 */
package com.zenlalin.android.core.webservice.websocket.event.chat.visitor

import com.zenlalin.android.core.data.chat.message.ChatMessagePayload
import com.zenlalin.android.core.webservice.websocket.event.common.MessageAttachedEvent

/**
 * Both fields override MessageAttachedEvent, so code written against that type can read them.
 */
data class ChatVisitorClosedEvent(
    override val chatId: String,
    override val message: ChatMessagePayload
) : MessageAttachedEvent
