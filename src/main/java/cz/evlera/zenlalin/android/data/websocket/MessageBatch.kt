/*
 * Wraps a list of websocket messages so they travel as one value.
 */
package cz.evlera.zenlalin.android.data.websocket

import cz.evlera.zenlalin.android.webservice.websocket.message.common.Message

internal data class MessageBatch(val messages: List<Message>)
