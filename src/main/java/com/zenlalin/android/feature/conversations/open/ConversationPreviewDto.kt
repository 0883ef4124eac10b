package com.zenlalin.android.feature.conversations.open

import android.os.Parcelable
import com.zenlalin.android.core.data.avatar.SimpleAvatar
import kotlinx.parcelize.Parcelize

/**
 * The conversation fields the open list hands to the conversation detail screen.
 */
@Parcelize
data class ConversationPreviewDto(
    val conversationId: String,
    val lastMessageId: String?,
    val currentlyAssignedIds: List<String>,
    val isUnread: Boolean,
    val enabledMarkAsUnread: Boolean,
    val visitorEmail: String?,
    val contactId: String?,
    val visitorId: String?,
    val visitorName: String,
    val avatar: SimpleAvatar
) : Parcelable
