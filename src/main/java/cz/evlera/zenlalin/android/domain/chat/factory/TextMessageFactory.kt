/*
 * Builds a TextMessage from a server ChatMessageResponse. It picks a sender kind and an avatar
 * from the response's type, subType and channel, from an optional live contact and from the agent
 * list, then copies the text, ids, channel and delivery fields. The direction relative to the
 * connected agent comes from ChatMessageDirectionType. The delivery state comes from
 * ChatMessageDeliveryState, using lastReadAt.
 */
package cz.evlera.zenlalin.android.domain.chat.factory

import cz.evlera.zenlalin.android.R
import cz.evlera.zenlalin.android.data.agent.Agent
import cz.evlera.zenlalin.android.data.agent.AvatarSource
import cz.evlera.zenlalin.android.data.chat.Channel
import cz.evlera.zenlalin.android.data.chat.LiveContact
import cz.evlera.zenlalin.android.data.chat.message.ChatMessageDeliveryState
import cz.evlera.zenlalin.android.data.chat.message.ChatMessageDirectionType
import cz.evlera.zenlalin.android.data.chat.message.ChatTextMessageSender
import cz.evlera.zenlalin.android.data.chat.message.text.TextMessage
import cz.evlera.zenlalin.android.data.common.MockAvatarSource
import cz.evlera.zenlalin.android.domain.user.UserContainer
import cz.evlera.zenlalin.android.webservice.rest.response.chat.ChatMessageResponse

import javax.inject.Inject

class TextMessageFactory @Inject
constructor(private val userContainer: UserContainer) {

    // The when branches are checked top to bottom and the first match wins, so their order decides
    // the sender. localMessageId defaults to null when the caller has no local id for the message.
    fun get(chatMessageResponse: ChatMessageResponse,
            liveContact: LiveContact?,
            lastReadAt: String?,
            agents: List<Agent>,
            localMessageId: Long? = null): TextMessage {
        val subType = chatMessageResponse.subType
        val agentId = chatMessageResponse.agentId
        val connectedAgent = userContainer.connectedAgent.value

        // Uses the connected agent's id, which is null when no agent is connected, together with
        // the response's subType and agentId.
        val ownConversation = ChatMessageDirectionType.fromSubType(subType, agentId, connectedAgent?.agent?.id)
        val sender: ChatTextMessageSender?
        val avatarSource: AvatarSource?

        when {
            // An "agent" subType needs a non-null agentId, but "agent_external" matches even when
            // agentId is null.
            chatMessageResponse.type == "message"
                    && (chatMessageResponse.subType == "agent" && chatMessageResponse.agentId != null
                    || chatMessageResponse.subType == "agent_external") -> {

                val user = userContainer.user
                // AGENT only when the logged-in user's id equals agentId. For example, user id
                // "a1" with agentId "a2" gives AGENT_EXTERNAL.
                sender = if (user?.id != chatMessageResponse.agentId) ChatTextMessageSender.AGENT_EXTERNAL else ChatTextMessageSender.AGENT
                // The avatar is the first agent in the list with a matching id, or null if no
                // agent matches.
                avatarSource = agents.firstOrNull { it.id == chatMessageResponse.agentId }
            }

            // && binds tighter than ||, so a Zenlalin liveContact matches any message not caught
            // above, whatever its type or subType.
            chatMessageResponse.type == "message"
                    && chatMessageResponse.subType == "contact"
                    && chatMessageResponse.channel.parseType() is Channel.Zenlalin
                    || liveContact?.isZenlalin() == true -> {
                sender = ChatTextMessageSender.ZENLALIN
                // A fixed drawable stands in for the avatar, so the liveContact's avatar is not
                // used here.
                avatarSource = MockAvatarSource(R.drawable.ic_zenlalin_logo_eyes)
            }

            // Reached only by contact messages that match neither Zenlalin check.
            chatMessageResponse.type == "message" && chatMessageResponse.subType == "contact" -> {
                sender = ChatTextMessageSender.VISITOR
                // Null when there is no liveContact.
                avatarSource = liveContact?.avatar
            }

            // Trigger and bot messages both count as CHATBOT and share one drawable avatar.
            chatMessageResponse.type == "message" && chatMessageResponse.subType == "trigger"
                    || chatMessageResponse.type == "message" && chatMessageResponse.subType == "bot" -> {
                sender = ChatTextMessageSender.CHATBOT
                avatarSource = MockAvatarSource(R.drawable.ic_chatbot_round_background)
            }

            else -> {
                // Any other type or subType gets neither a sender nor an avatar.
                sender = null
                avatarSource = null
            }
        }

        // Missing text becomes an empty string, and the channel is parsed again for the message's
        // channel type.
        return TextMessage(chatMessageResponse.contentStructure.text ?: "",
                sender = sender,
                localId = localMessageId,
                serverId = chatMessageResponse.id,
                ownConversation = ownConversation,
                avatarSource = avatarSource,
                channelType = chatMessageResponse.channel.parseType(),
                lastReadAt = lastReadAt,
                timestamp = chatMessageResponse.createdAt,
                deliveryTo = chatMessageResponse.deliveryTo,
                deliveryFailReason = chatMessageResponse.deliveryFailReason,
                deliveryState = ChatMessageDeliveryState.fromChatMessage(chatMessageResponse, lastReadAt))

    }

}
