/*
 * Maps a chat message response to a delivery state, and each state carries an optional drawable
 * icon. fromChatMessage chooses a rule set by the parsed channel type. Standard messages are
 * judged by read time, email and messenger messages by the server's delivery status string, and
 * any other channel counts as seen.
 */
package cz.evlera.zenlalin.android.data.chat.message

import cz.evlera.zenlalin.android.R
import cz.evlera.zenlalin.android.data.chat.Channel
import cz.evlera.zenlalin.android.util.extensions.isDateBefore
import cz.evlera.zenlalin.android.webservice.rest.response.chat.ChatMessageResponse

/**
 * iconRes is null for PENDING and SENT, so those two states have no status drawable.
 */
enum class ChatMessageDeliveryState(val iconRes: Int?) {
    PENDING(null),
    SENT(null),
    DELIVERED(R.drawable.ic_status_sent),
    SEEN(R.drawable.ic_status_delivered),
    FAILED(R.drawable.alert_circle_outline);

    companion object {
        fun fromChatMessage(chatMessageResponse: ChatMessageResponse, lastReadAt: String?): ChatMessageDeliveryState {
            return when (chatMessageResponse.channel.parseType()) {
                is Channel.Standard -> standardDeliveryStatus(chatMessageResponse, lastReadAt)
                is Channel.Email -> emailDeliveryStatus(chatMessageResponse)
                is Channel.Messenger -> messengerDeliveryStatus(chatMessageResponse)
                else -> SEEN // any other channel is treated as seen
            }
        }

        private fun standardDeliveryStatus(chatMessageResponse: ChatMessageResponse, lastReadAt: String?) = when {
            chatMessageResponse.isFailed -> FAILED
            // SEEN needs a read time that the creation time precedes, as judged by isDateBefore; a
            // null lastReadAt always gives DELIVERED.
            lastReadAt != null && chatMessageResponse.createdAt isDateBefore lastReadAt -> SEEN
            else -> DELIVERED
        }

        private fun emailDeliveryStatus(chatMessageResponse: ChatMessageResponse) = when {
            chatMessageResponse.isFailed -> FAILED
            chatMessageResponse.deliveryStatus == "ok" -> DELIVERED
            chatMessageResponse.deliveryStatus == "seen" -> SEEN
            else -> SENT
        }

        private fun messengerDeliveryStatus(chatMessageResponse: ChatMessageResponse) = when {
            // Unlike email, any non-null fail reason makes a messenger message FAILED, whatever
            // the status string says.
            chatMessageResponse.isFailed || chatMessageResponse.deliveryFailReason != null -> FAILED
            chatMessageResponse.deliveryStatus == "ok" -> DELIVERED
            chatMessageResponse.deliveryStatus == "seen" -> SEEN
            else -> SENT
        }

        /**
         * Temporary and permanent failure both count as failed, and every rule set checks this
         * before anything else.
         */
        private val ChatMessageResponse.isFailed
            get() = deliveryStatus == "temporary_fail" || deliveryStatus == "permanent_fail"
    }
}
