/*
 * Reports that an agent joined a chat, carrying the chat id and message payload for
 * MessageAttachedEvent, and also counts as a VisitorListChange.
 */
package com.zenlalin.android.core.webservice.websocket.event.chat.agent

import com.zenlalin.android.core.data.chat.message.ChatMessagePayload
import com.zenlalin.android.core.webservice.websocket.event.common.MessageAttachedEvent
import com.zenlalin.android.core.webservice.websocket.event.common.VisitorListChange

data class ChatAgentJoined(
	override val chatId: String,
	override val message: ChatMessagePayload,
	val agent: AgentSocketEvent
) : MessageAttachedEvent, VisitorListChange {

	/**
	 * The getter always returns null, because this event carries only an agent and no visitor.
	 */
	override val visitorId: String?
		get() = null
}
