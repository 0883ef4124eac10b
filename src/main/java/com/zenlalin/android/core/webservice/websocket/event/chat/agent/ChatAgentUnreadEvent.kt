package com.zenlalin.android.core.webservice.websocket.event.chat.agent

import com.zenlalin.android.webservice.rest.data.WSEvent

/**
 * An agent marked the chat unread; lastReadAt is the raw read time left after that.
 */
data class ChatAgentUnreadEvent(
	val chatId: String,
	val byId: String,
	val lastReadAt: String?
) : WSEvent
