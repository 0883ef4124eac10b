/*
 * Contract for a display message sent over a channel. It exposes the avatar, direction, delivery
 * state and failure reason, recipient, server and local identifiers, and creation and read
 * timestamps.
 */
package cz.evlera.zenlalin.android.data.chat.message

import cz.evlera.zenlalin.android.data.agent.AvatarSource
import cz.evlera.zenlalin.android.data.chat.Channel

interface CommunicationMessage : DisplayMessage {
    val avatarSource: AvatarSource?
    val direction: ChatMessageDirectionType
    val deliveryState: ChatMessageDeliveryState
    val deliveryFailReason: String?
    val deliveryTo: String?
    val serverMessageId: String?
    val localMessageId: Long?
    val channel: Channel
    val createdAt: String
    val readAt: String?
}
