/*
 * Reports a read of one chat by the id in byId, where lastReadAt may be null.
 */
package com.zenlalin.android.core.webservice.websocket.event.chat.agent

import com.zenlalin.android.webservice.rest.data.WSEvent

data class ChatAgentReadEvent(
	val chatId: String,
	val byId: String,
	val lastReadAt: String?
) : WSEvent
