/*
 * Moshi maps four snake_case JSON keys onto Event fields for mobile notifications, so the
 * chat_assigned key lands in incomingAgentAssign.
 */
package cz.evlera.zenlalin.android.webservice.rest.response.notification

import com.squareup.moshi.Json

data class MobileNotificationSettingsResponse(
    @field:Json(name = "incoming_visitor")
    val incomingVisitor: Event,
    @field:Json(name = "incoming_message")
    val incomingMessage: Event,
    @field:Json(name = "incoming_rating")
    val incomingRating: Event,
    @field:Json(name = "chat_assigned")
    val incomingAgentAssign: Event
) {

    /**
     * This Event is separate from the email Event type and also carries a non-null soundName
     * string.
     */
    data class Event(
        val enabled: Boolean,
        val soundName: String
    )
}
