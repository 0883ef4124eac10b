/*
 * Holds one conversation list row, with the last message flattened into its own fields and a few
 * flags derived from them. It also serves as an avatar source and a UI cell.
 */
package com.zenlalin.android.core.data.conversation

import com.zenlalin.android.common.ui.view.cell.UiCell
import com.zenlalin.android.common.ui.view.cell.UiCellType
import com.zenlalin.android.core.data.agent.Agent
import com.zenlalin.android.core.data.avatar.AvatarInfo
import com.zenlalin.android.core.data.avatar.AvatarSource
import com.zenlalin.android.core.data.chat.channel.Channel
import com.zenlalin.android.core.data.chat.message.ChatMessageDeliveryState
import com.zenlalin.android.core.data.chat.message.rating.ConversationRating
import com.zenlalin.android.core.data.chatbot.ChatbotType
import com.zenlalin.android.core.data.group.AgentGroup
import com.zenlalin.android.core.data.tag.Tag

/**
 * Only assignedAgents, canBeResolved and cellType are mutable. Each has a default (an empty list,
 * true and SINGLE), so callers may leave them out.
 */
data class ConversationListItemWithAgents(
    val id: String,
    val visitorId: String?,
    val visitorEmail: String?,
    val contactId: String?,
    val unreadMessagesCount: Int,
    val channel: Channel,
    val groupId: String?,
    val isConversationClosedByVisitor: Boolean,
    val isVisitorOnline: Boolean,
    val visitorName: String,
    val createdAt: String,
    val finishedAt: String?,
    val isSimulated: Boolean,
    val status: ConversationStatus,
    val rating: ConversationRating?,
    val group: AgentGroup?,
    val tags: List<Tag>,
    val assignedAgentsIds: List<String>,
    val anyTimeServedIds: List<String>?,
    var assignedAgents: List<Agent> = listOf(),
    var canBeResolved: Boolean = true,
    val lastMessageId: String?,
    val lastMessageCreatedAt: String?,
    val lastMessageDeletedAt: String?,
    val lastMessageReadAt: String?,
    val lastMessageText: String?,
    val lastMessageTranslatedText: String?,
    val lastMessageSubType: String?,
    val lastMessageType: String?,
    val lastMessageChannel: Channel,
    val lastMessageDeliveryReason: String?,
    val lastMessageDeliveryStatus: String?,
    val lastMessageDeliveryState: ChatMessageDeliveryState,
    val lastMessageChatbotType: ChatbotType?,
    val lastMessageAttachmentType: String?,
    val subject: String?,
    override val avatarInfo: AvatarInfo?,
    override var cellType: UiCellType = UiCellType.SINGLE
) : AvatarSource, UiCell {
    /**
     * Both image fields are always null, so AvatarSource gets no remote image or local resource
     * from this row.
     */
    override val avatarImage: String? = null
    override val localImageResId: Int? = null
    /**
     * Prefers contactId and falls back to the conversation id, e.g. a null contactId yields id.
     */
    override val avatarTintId: String = contactId ?: id
    override val nameFallback: String = visitorName
    /**
     * Computed once from assignedAgentsIds at construction, so reassigning assignedAgents later
     * leaves it unchanged. These body properties are outside equals, but copy recomputes them.
     */
    val isServed: Boolean = assignedAgentsIds.isNotEmpty()
    /**
     * Any nonzero count counts as unread, negatives included.
     */
    val isUnread: Boolean = unreadMessagesCount != 0
    val isClosed: Boolean = status == ConversationStatus.CLOSED
}
