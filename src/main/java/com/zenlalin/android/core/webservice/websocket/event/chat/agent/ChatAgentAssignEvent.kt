/*
 * Holds one chat assignment: which agent was assigned, by whom, and the chat id and message
 * payload that override MessageAttachedEvent members.
 */
package com.zenlalin.android.core.webservice.websocket.event.chat.agent

import com.zenlalin.android.core.data.chat.message.ChatMessagePayload
import com.zenlalin.android.core.webservice.websocket.event.common.MessageAttachedEvent

data class ChatAgentAssignEvent(
	override val chatId: String,
	override val message: ChatMessagePayload,
	val assigned: AgentSocketEvent,
	val assignedBy: AgentSocketEvent
) : MessageAttachedEvent
