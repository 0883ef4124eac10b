/*
 * Turns a message's channel and raw status strings into one delivery state, some of which carry an
 * icon drawable. fromChatMessage branches on the Channel subtype, and every branch that reads
 * status checks the two failure strings first, so failure beats any other status.
 */
package com.zenlalin.android.core.data.chat.message

import com.zenlalin.android.common.ui.R
import com.zenlalin.android.core.data.chat.channel.Channel
import com.zenlalin.android.core.util.extensions.isDateBefore

/**
 * PENDING and SENT carry no icon, so iconRes is null for them; fromChatMessage never returns
 * PENDING.
 */
enum class ChatMessageDeliveryState(val iconRes: Int? = null) {
    PENDING,
    SENT,
    DELIVERED(R.drawable.ic_status_sent),
    SEEN(R.drawable.ic_status_delivered),
    FAILED(R.drawable.ic_alert_outline);

    companion object {
        fun fromChatMessage(
            channel: Channel,
            readAt: String?,
            createdAt: String?,
            status: String?,
            reason: String?
        ): ChatMessageDeliveryState {
            // Any other Channel subtype falls through to SEEN without looking at status, dates or
            // reason.
            return when {
                channel is Channel.Standard -> {
                    standardDeliveryStatus(status, createdAt, readAt)
                }
                channel is Channel.Email -> {
                    emailDeliveryStatus(status)
                }
                channel is Channel.EmailIntegration -> {
                    emailDeliveryStatus(status)
                }
                channel is Channel.Messenger || channel is Channel.WhatsApp -> {
                    messengerDeliveryStatus(status, reason)
                }
                else -> {
                    SEEN
                }
            }
        }

        private fun standardDeliveryStatus(
            status: String?,
            createdAt: String?,
            readAt: String?
        ): ChatMessageDeliveryState {
            return when {
                status.isFailed() -> FAILED

                // A non-null readAt gives SEEN only if isDateBefore(createdAt, readAt) holds;
                // otherwise the message stays DELIVERED, so standard channels never yield SENT.
                readAt != null && isDateBefore(createdAt, readAt) -> SEEN

                else -> DELIVERED
            }
        }

        private fun emailDeliveryStatus(status: String?): ChatMessageDeliveryState {
            return when {
                status.isFailed() -> FAILED
                status == "ok" -> DELIVERED
                status == "seen" -> SEEN
                else -> SENT
            }
        }

        private fun messengerDeliveryStatus(
            status: String?,
            reason: String?
        ): ChatMessageDeliveryState {
            return when {
                // Any non-null reason fails the message even when status is "ok" or "seen", e.g.
                // status "seen" with a reason set gives FAILED.
                status.isFailed() || reason != null -> FAILED
                status == "ok" -> DELIVERED
                status == "seen" -> SEEN
                else -> SENT
            }
        }

        private fun String?.isFailed(): Boolean = this == "temporary_fail" || this == "permanent_fail"
    }
}
