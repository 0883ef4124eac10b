/*
 * Maps five snake_case mobile event keys to settings; the Kotlin names differ, e.g. chat_assigned
 * becomes incomingAgentAssign.
 */
package com.zenlalin.android.webservice.rest.data.response.notification

import com.squareup.moshi.Json

data class MobileNotificationSettingsResponse(

    @Json(name = "incoming_visitor")
    val incomingVisitor: Event,

    @Json(name = "incoming_message")
    val incomingMessage: Event,

    @Json(name = "incoming_rating")
    val incomingRating: Event,

    @Json(name = "chat_assigned")
    val incomingAgentAssign: Event,

    @Json(name = "contact_acquired_chatbot")
    val incomingNewContact: Event,


    ) {
    data class Event(
        val enabled: Boolean,
        val soundName: String
    )
}
