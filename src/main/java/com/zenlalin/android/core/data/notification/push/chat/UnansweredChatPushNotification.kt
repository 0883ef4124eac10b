/*
 * Parcelable chat push notification that carries only the shared chat fields, adds no content of
 * its own, and defaults to the messages notification channel.
 */
package com.zenlalin.android.core.data.notification.push.chat

import com.zenlalin.android.core.R
import com.zenlalin.android.core.data.notification.push.NotificationPayload
import kotlinx.parcelize.Parcelize

/**
 * Representation of [ChatPushNotification]. This object model used within android system.
 */
@Parcelize
data class UnansweredChatPushNotification(
    override val chatId: String,
    override val visitorId: String?,
    override val contactId: String?,
    override val payload: NotificationPayload,

    override val channelId: Int = R.string.NOTIFICATION_CHANNEL_ID_MESSAGES
) : ChatPushNotification(chatId, visitorId, contactId, payload, channelId) {

    /**
     * Computed once at construction from chatId alone, so visitorId, contactId, payload and
     * channelId play no part in it.
     */
    override val id: Int = generateNotificationId(chatId)
}
