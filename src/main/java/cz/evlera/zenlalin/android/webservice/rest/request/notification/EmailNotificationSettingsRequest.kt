/*
 * Email toggles for offline messages and missed chats, keyed in snake_case JSON through Moshi.
 */
package cz.evlera.zenlalin.android.webservice.rest.request.notification

import com.squareup.moshi.Json

data class EmailNotificationSettingsRequest(
    @field:Json(name = "offline_message")
    val offlineMessage: Event? = null,
    @field:Json(name = "missed_chat")
    val missedConversation: Event? = null,
) {
    data class Event(val enabled: Boolean)
}
