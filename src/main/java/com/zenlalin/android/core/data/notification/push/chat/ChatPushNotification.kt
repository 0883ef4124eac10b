/*
 * Adds chat, visitor and contact ids to PushNotification and leaves the choice of id to
 * subclasses. The visitor and contact ids may be null.
 */
package com.zenlalin.android.core.data.notification.push.chat

import androidx.annotation.StringRes
import com.zenlalin.android.core.data.notification.push.NotificationPayload
import com.zenlalin.android.core.data.notification.push.PushNotification

abstract class ChatPushNotification(
    open val chatId: String,
    open val visitorId: String?,
    open val contactId: String?,
    payload: NotificationPayload,
    @StringRes channelId: Int
) : PushNotification(payload, channelId) {

    companion object {
        const val CHAT_ID = "chatId"
        /**
         * The visitor key is the short form "vid", not the property name.
         */
        const val VISITOR_ID = "vid"
        const val CONTACT_ID = "contactId"
    }
}
