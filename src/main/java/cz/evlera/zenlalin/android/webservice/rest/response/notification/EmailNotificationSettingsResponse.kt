/*
 * Moshi maps the offline_message and missed_chat keys onto Event fields, renaming missed_chat to
 * missedConversation. Each Event holds a single enabled flag.
 */
package cz.evlera.zenlalin.android.webservice.rest.response.notification

import com.squareup.moshi.Json

data class EmailNotificationSettingsResponse(
    @field:Json(name = "offline_message")
    val offlineMessage: Event,
    @field:Json(name = "missed_chat")
    val missedConversation: Event
) {

    data class Event(
        val enabled: Boolean
    )
}
