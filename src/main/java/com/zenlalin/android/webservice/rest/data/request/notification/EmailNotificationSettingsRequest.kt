package com.zenlalin.android.webservice.rest.data.request.notification

import com.squareup.moshi.Json

data class EmailNotificationSettingsRequest(
    @field:Json(name = "offline_message")
    val offlineMessage: Event? = null,
    @field:Json(name = "missed_chat")
    val missedConversation: Event? = null,
    @field:Json(name = "contact_acquired_chatbot")
    val newContact: Event? = null,
    @field:Json(name = "unanswered_chat")
    val unansweredChat: Event? = null
) {
    data class Event(
        val enabled: Boolean
    )
}
