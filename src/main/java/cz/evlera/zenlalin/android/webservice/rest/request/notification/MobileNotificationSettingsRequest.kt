/*
 * Mobile per-event settings; incomingAgentAssign is keyed as chat_assigned, not by its own name.
 */
package cz.evlera.zenlalin.android.webservice.rest.request.notification

import com.squareup.moshi.Json

data class MobileNotificationSettingsRequest(
    @field:Json(name = "incoming_visitor")
    val incomingVisitor: Event? = null,
    @field:Json(name = "incoming_message")
    val incomingMessage: Event? = null,
    @field:Json(name = "incoming_rating")
    val incomingRating: Event? = null,
    @field:Json(name = "chat_assigned")
    val incomingAgentAssign: Event? = null,
) {
    /**
     * Either field may be left null; soundName has no Json annotation, so it keeps its property
     * name as key.
     */
    data class Event(val enabled: Boolean? = null, val soundName: String? = null)
}
