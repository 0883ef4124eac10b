/*
 * Groups several websocket Message values into one value that is handled as a batch.
 */
package com.zenlalin.android.core.data.websocket

import com.zenlalin.android.core.webservice.websocket.message.common.Message

data class MessageBatch(
    val messages: List<Message>
)
