/*
 * Contract for a bus exposing one PublishRelay for outbound Message values and one for inbound
 * WSEvent values.
 */
package com.zenlalin.android.core.domain.websocket.relay

import com.jakewharton.rxrelay2.PublishRelay
import com.zenlalin.android.core.webservice.websocket.message.common.Message
import com.zenlalin.android.webservice.rest.data.WSEvent

interface MessageRelay {
    val outboundMessages: PublishRelay<Message>
    val inboundMessages: PublishRelay<WSEvent>
}
