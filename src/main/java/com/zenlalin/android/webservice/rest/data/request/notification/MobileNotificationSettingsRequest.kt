/*
 * Moshi request body with one optional Event per notification kind; JSON keys come from the @Json
 * names, so incomingAgentAssign is written as chat_assigned.
 */
package com.zenlalin.android.webservice.rest.data.request.notification

import com.squareup.moshi.Json

data class MobileNotificationSettingsRequest(
    @Json(name = "incoming_visitor") val incomingVisitor: Event? = null,
    @Json(name = "incoming_message") val incomingMessage: Event? = null,
    @Json(name = "incoming_rating") val incomingRating: Event? = null,
    @Json(name = "chat_assigned") val incomingAgentAssign: Event? = null,
    @Json(name = "contact_acquired_chatbot") val incomingNewContact: Event? = null
) {
    data class Event(val enabled: Boolean? = null, val soundName: String? = null)
}
