/*
 * Holds one conversation row with its visitor, last message and assigned agents, and exposes
 * avatar data through AvatarSource plus derived flags for served, unread and closed state.
 */
package cz.evlera.zenlalin.android.data.conversation

import cz.evlera.zenlalin.android.data.agent.Agent
import cz.evlera.zenlalin.android.data.agent.AvatarSource
import cz.evlera.zenlalin.android.data.chat.Channel
import cz.evlera.zenlalin.android.data.chat.message.rating.RatingMessage
import cz.evlera.zenlalin.android.data.common.AvatarInfo

data class ConversationListItemWithAgents(
    val id: String,
    val visitorId: String?,
    val visitorEmail: String?,
    val lastMessageId: String?,
    val contactId: String?,
    val unreadMessagesCount: Int,
    val channel: Channel,
    val lastMessageCreatedAt: String?,
    val lastMessageText: String?,
    val lastMessageType: String?,
    val groupId: String?,
    val isConversationClosedByVisitor: Boolean,
    val isVisitorOnline: Boolean,
    val visitorName: String,
    val createdAt: String,
    val finishedAt: String?,
    val isSimulated: Boolean,
    val status: ConversationStatus,
    val rating: RatingMessage?,
    override val avatarInfo: AvatarInfo?,
    val assignedAgentsIds: List<String>,

    var assignedAgents: List<Agent> = emptyList()
) : AvatarSource {
    /**
     * Only this class can set either avatar field, and nothing here assigns them, so both stay
     * null.
     */
    override var avatarImage: String? = null
        private set
    override var localImageResId: Int? = null
        private set

    override val nameFallback: String = visitorName
    /**
     * Tint keys on the contact when one is known, else on the conversation id; a null contactId
     * with id "c1" gives "c1".
     */
    override val avatarTintId: String = contactId ?: id

    /**
     * These flags are computed once at construction; isServed reads the id list, so replacing
     * assignedAgents later leaves it unchanged.
     */
    val isServed = assignedAgentsIds.isNotEmpty()
    val isUnread = unreadMessagesCount != 0
    val isClosed = status == ConversationStatus.CLOSED
}
