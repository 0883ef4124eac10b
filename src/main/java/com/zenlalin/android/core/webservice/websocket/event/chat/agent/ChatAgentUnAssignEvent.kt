/*
 * Holds one chat unassignment: which agent was unassigned, by whom, and the chat id and message
 * payload that override MessageAttachedEvent members.
 */
package com.zenlalin.android.core.webservice.websocket.event.chat.agent

import com.zenlalin.android.core.data.chat.message.ChatMessagePayload
import com.zenlalin.android.core.webservice.websocket.event.common.MessageAttachedEvent

data class ChatAgentUnAssignEvent(
	override val chatId: String,
	override val message: ChatMessagePayload,
	val unassigned: AgentSocketEvent,
	val unassignedBy: AgentSocketEvent
) : MessageAttachedEvent
