/*
 * Supplies the MessageRelay implementation; the singleton scope gives every injection point in
 * that component the same two relays.
 */
package cz.evlera.zenlalin.android.domain.websocket.relay

import com.jakewharton.rxrelay2.PublishRelay
import cz.evlera.zenlalin.android.webservice.websocket.event.common.Event
import cz.evlera.zenlalin.android.webservice.websocket.message.common.Message
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class WebSocketMessageRelay @Inject constructor() : MessageRelay {

    /**
     * PublishRelay stores nothing, so a message accepted before any subscriber attaches is
     * dropped.
     */
    override val outboundMessages: PublishRelay<Message> =
        PublishRelay.create()

    override val inboundMessages: PublishRelay<Event> =
        PublishRelay.create()
}
