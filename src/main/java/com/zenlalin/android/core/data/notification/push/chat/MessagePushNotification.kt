package com.zenlalin.android.core.data.notification.push.chat

import android.os.Parcelable
import com.zenlalin.android.core.R
import com.zenlalin.android.core.data.notification.push.NotificationPayload
import kotlinx.parcelize.Parcelize

/**
 * Representation of [ChatPushNotification]. This object model used within android system.
 */
@Parcelize
data class MessagePushNotification(
    /**
     * Conversation type.
     */
    val channelType: String,

    /**
     * Conversation ID.
     */
    val conversationChannelId: String?,

    /**
     * List of incoming messages.
     */
    val messages: List<MessageInfo>,

    override val chatId: String,
    override val visitorId: String?,
    override val contactId: String?,
    override val payload: NotificationPayload,

    override val channelId: Int = R.string.NOTIFICATION_CHANNEL_ID_MESSAGES
) : ChatPushNotification(chatId, visitorId, contactId, payload, channelId) {

    /**
     * Declared in the body, so Parcelize does not write it; it is recomputed from chatId on every
     * creation and ignores messages.
     */
    override val id: Int = generateNotificationId(chatId)

    @Parcelize
    data class MessageInfo(
        /**
         * Text of message.
         */
        val message: String,

        /**
         * Time of the message in millis from the epoch time.
         */
        val timeMillis: Long,

        /**
         * Expression if message have been sent by visitor itself.
         */
        val isMine: Boolean
    ) : Parcelable {

        // Value equality over all three fields; hashCode below must use the same fields so equal
        // instances hash alike.
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            // Requires an exact class match, so null or another type is never equal.
            if (javaClass != other?.javaClass) return false

            other as MessageInfo

            if (message != other.message) return false
            if (timeMillis != other.timeMillis) return false
            if (isMine != other.isMine) return false

            return true
        }

        override fun hashCode(): Int {
            var result = message.hashCode()
            // Multiplying by 31 before each add makes field order affect the hash.
            result = 31 * result + timeMillis.hashCode()
            result = 31 * result + isMine.hashCode()
            return result
        }
    }

    companion object {

        const val CHANNEL_TYPE = "channelType"
        const val CHANNEL_ID = "channelId"
    }

}
