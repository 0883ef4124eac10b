package com.zenlalin.android.core.webservice.websocket.event.chat.agent

/**
 * The agent named in a chat socket event.
 */
data class AgentSocketEvent(
	val id: String
)
