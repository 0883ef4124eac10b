/*
 * Contract for a pair of PublishRelays: outbound Message items to send and inbound Event items
 * received.
 */
package cz.evlera.zenlalin.android.domain.websocket.relay

import com.jakewharton.rxrelay2.PublishRelay
import cz.evlera.zenlalin.android.webservice.websocket.event.common.Event
import cz.evlera.zenlalin.android.webservice.websocket.message.common.Message

interface MessageRelay {

    val outboundMessages: PublishRelay<Message>
    val inboundMessages: PublishRelay<Event>

}
