/*
 * Chat notification for an agent assignment. It records who made the assignment and defaults to
 * the agent-assign channel.
 */
package com.zenlalin.android.core.data.notification.push.chat

import androidx.annotation.StringRes
import com.zenlalin.android.core.R
import com.zenlalin.android.core.data.notification.push.NotificationPayload
import kotlinx.parcelize.Parcelize

@Parcelize
data class AgentAssignPushNotification(
    val assignedBy: String,
    override val chatId: String,
    override val visitorId: String?,
    override val contactId: String?,
    override val payload: NotificationPayload,
    @StringRes override val channelId: Int = R.string.NOTIFICATION_CHANNEL_ID_AGENT_ASSIGN
) : ChatPushNotification(
    chatId,
    visitorId,
    contactId,
    payload,
    channelId
) {

    /**
     * The id is derived only from chatId, so every assignment for the same chat gets the same id,
     * whoever made it.
     */
    override val id: Int = generateNotificationId(chatId)

    companion object {
        // Key name for the assignedBy value.
        const val ASSIGNED_BY = "assignedBy"
    }
}
