/*
 * Base for push notifications that can be parcelled, pairing a NotificationPayload with a channel
 * id given as a string resource. Subclasses supply the integer id, usually by passing a string id
 * to generateNotificationId. The companion holds key names for the payload fields.
 */
package com.zenlalin.android.core.data.notification.push

import android.os.Parcelable
import androidx.annotation.StringRes
import com.zenlalin.android.core.data.notification.NotificationConstants
import java.math.BigDecimal

abstract class PushNotification(
    open val payload: NotificationPayload,
    @StringRes open val channelId: Int
) :
    Parcelable {

    abstract val id: Int

    // Builds a numeric id by concatenating the char codes of the given id; falls back to 100
    protected fun generateNotificationId(id: String): Int {
        // Example: "ab" gives codes 97 and 98, joined into "9798", which yields 9798. An empty id
        // makes BigDecimal throw, so the default is returned. Long ids overflow: toInt keeps the
        // low 32 bits and does not throw.
        try {
            var charCodes: String = ""
            id.forEach {
                charCodes += it.toInt()
            }
            return BigDecimal(charCodes).toInt()
        } catch (e: Exception) {
            return NotificationConstants.DEFAULT_INCOMING_NOTIFICATION_ID
        }
    }

    companion object {
        /**
         * The title key carries a suffix that the other keys and the field name lack.
         */
        const val TITLE = "title_i18n"
        const val TYPE = "type"
        const val MESSAGE = "message"
        const val NOTIFICATION_ID = "notificationId"
        const val AGENT_ID = "agentId"
    }
}
