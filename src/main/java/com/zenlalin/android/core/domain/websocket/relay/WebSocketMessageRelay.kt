/*
 * Singleton MessageRelay holding one PublishRelay per direction, so injected producers and
 * subscribers share the same two streams.
 */
package com.zenlalin.android.core.domain.websocket.relay

import com.jakewharton.rxrelay2.PublishRelay
import com.zenlalin.android.core.webservice.websocket.message.common.Message
import com.zenlalin.android.webservice.rest.data.WSEvent
import javax.inject.Inject
import javax.inject.Singleton

/**
 * Acts as event bus for inbound and outbound socket messages
 */
@Singleton
class WebSocketMessageRelay @Inject constructor() : MessageRelay {

    /**
     * Values accepted before any subscriber exists are dropped, as PublishRelay keeps no buffer.
     */
    override val outboundMessages: PublishRelay<Message> = PublishRelay.create()
    override val inboundMessages: PublishRelay<WSEvent> = PublishRelay.create()
}
