/*
 * Names a deleted message by its chat id and message id, without the message body.
 */
package cz.evlera.zenlalin.android.webservice.websocket.event.chat

import cz.evlera.zenlalin.android.webservice.websocket.event.common.Event

data class ChatMessageDeleted(val chatId: String, val messageId: String) : Event
