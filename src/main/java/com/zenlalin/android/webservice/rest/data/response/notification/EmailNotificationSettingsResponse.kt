/*
 * Maps snake_case JSON event keys to email notification toggles; only unanswered_chat may be null.
 */
package com.zenlalin.android.webservice.rest.data.response.notification

import com.squareup.moshi.Json

data class EmailNotificationSettingsResponse(
    @Json(name = "offline_message")
    val offlineMessage: Event,

    @Json(name = "missed_chat")
    val missedConversation: Event,

    @Json(name = "contact_acquired_chatbot")
    val newContact: Event,

    @Json(name = "unanswered_chat")
    val unansweredChat: Event?

) {
    /**
     * Each email event carries just an on/off flag.
     */
    data class Event(
        val enabled: Boolean
    )
}
