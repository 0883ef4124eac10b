/*
 * Holds on and off switches for four email notification events; the Moshi Json annotations map
 * each property to a snake_case key, and every event defaults to null.
 */
package com.zenlalin.android.webservice.rest.data.request.notification

import com.squareup.moshi.Json

data class EmailNotificationSettingsRequest(
    @Json(name = "offline_message")
    val offlineMessage: Event? = null,
    @Json(name = "missed_chat")
    val missedConversation: Event? = null,
    @Json(name = "contact_acquired_chatbot")
    val newContact: Event? = null,
    @Json(name = "unanswered_chat")
    val unansweredChat: Event? = null
) {
    data class Event(
        val enabled: Boolean
    )
}
