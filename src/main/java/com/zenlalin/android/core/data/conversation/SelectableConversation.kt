/*
 * Models one row of a selectable conversation list, holding a selection flag, the last message's
 * fields as nullable strings, its delivery state and the channel. It exposes avatar and cell
 * layout data through AvatarSource and UiCell.
 */
package com.zenlalin.android.core.data.conversation

import com.zenlalin.android.common.ui.view.cell.UiCell
import com.zenlalin.android.common.ui.view.cell.UiCellType
import com.zenlalin.android.core.data.avatar.AvatarInfo
import com.zenlalin.android.core.data.avatar.AvatarSource
import com.zenlalin.android.core.data.chat.channel.Channel
import com.zenlalin.android.core.data.chat.message.ChatMessageDeliveryState

/**
 * Data class equality and copy cover every constructor field, so toggling isSelected with copy
 * yields an unequal value. cellType is the only var, defaulting to SINGLE.
 */
data class SelectableConversation(
    val conversationId: String,
    val isSelected: Boolean,
    val lastMessageText: String?,
    val lastMessageTranslatedText: String?,
    val lastMessageSubType: String?,
    val lastMessageType: String?,
    val lastMessageAttachmentType: String?,
    val lastMessageCreatedAt: String?,
    val lastMessageDeliveryState: ChatMessageDeliveryState,
    val lastMessageDeletedAt: String?,
    val channel: Channel,
    val subject: String?,
    override val avatarInfo: AvatarInfo?,
    override val nameFallback: String?,
    override val avatarTintId: String?,
    override var cellType: UiCellType = UiCellType.SINGLE,
    override val avatarImage: String? = null,
    override val localImageResId: Int? = null,
) : AvatarSource, UiCell
