/*
 * Builds SystemMessage display models in two ways. From a server payload, the type comes from
 * content.type plus a matched close reason, and the text is a person's name. Locally, messages are
 * built for visitor join and leave events and stamped with the current time. Agent names and
 * avatars are looked up in the agents list passed in by the caller.
 */
package com.zenlalin.android.core.domain.chat.factory

import com.zenlalin.android.core.data.agent.Agent
import com.zenlalin.android.core.data.avatar.AvatarSource
import com.zenlalin.android.core.data.chat.LiveContact
import com.zenlalin.android.core.data.chat.message.ChatMessagePayload
import com.zenlalin.android.core.data.chat.message.system.SystemMessage
import com.zenlalin.android.core.data.chat.message.system.SystemMessageType
import com.zenlalin.android.core.domain.chat.avatar
import com.zenlalin.android.core.util.extensions.fromApiTimeFormat
import com.zenlalin.android.core.util.extensions.getAvatarForMessage
import javax.inject.Inject

class SystemMessageFactory @Inject constructor() {

    fun create(
        displayMessageResponse: ChatMessagePayload,
        visitorAvatar: AvatarSource,
        agents: List<Agent>,
        userId: String
    ): SystemMessage {
        val closeReason = displayMessageResponse.content.data?.closeType
        // The raw closeType is matched against each CloseType key. A missing or unknown key gives
        // null, which is then passed to SystemMessageType.fromKey.
        val displayCloseReason = ChatMessagePayload.Content.Data.CloseType.values()
            .firstOrNull { closeReason == it.key }
        val systemMessageType = SystemMessageType.fromKey(
            displayMessageResponse.content.type,
            displayCloseReason
        )

        // VISITOR_CLOSE message has visitor avatar - the others needs agent, even if it does not display it
        val agentAvatarForSystemMessage =
            if (systemMessageType == SystemMessageType.VISITOR_CLOSE) visitorAvatar else agents.getAvatarForMessage(
                displayMessageResponse,
                userId
            )

        return SystemMessage(
            id = displayMessageResponse.id,
            avatarSource = agentAvatarForSystemMessage,
            type = systemMessageType,
            message = when (systemMessageType) {
                SystemMessageType.VISITOR_CLOSE -> visitorAvatar.nameFallback
                else -> {
                    // The agent id is stored under a different key depending on the message type
                    val agentId = when (systemMessageType) {
                        SystemMessageType.AGENT_ASSIGN -> displayMessageResponse.content.data?.assigned
                        SystemMessageType.AGENT_UNASSIGN -> displayMessageResponse.content.data?.unassigned
                        SystemMessageType.AGENT_JOIN,
                        SystemMessageType.AGENT_LEAVE,
                        SystemMessageType.AGENT_CHAT_CLOSE -> displayMessageResponse.content.data?.agentId

                        else -> displayMessageResponse.agentId
                    }
                    // The text is the matched agent's fullName. It is null when no agent in the
                    // list has that id or when the id itself is null.
                    agents.firstOrNull { it.id == agentId }?.fullName
                }
            },
            sentTimestamp = displayMessageResponse.createdAt.fromApiTimeFormat()
        )
    }

    fun create(
        type: SystemMessageType,
        liveContact: LiveContact?
    ): SystemMessage? {
        // Only VISITOR_JOIN and VISITOR_LEAVE yield a message, and every other type returns null.
        // With a null liveContact the message is still built, but its avatar and text are null.
        return when (type) {
            SystemMessageType.VISITOR_JOIN,
            SystemMessageType.VISITOR_LEAVE -> {
                // The id and sentTimestamp each read the clock separately. The id is therefore the
                // time in milliseconds as a string, and it may differ slightly from the timestamp.
                SystemMessage(
                    id = System.currentTimeMillis().toString(),
                    avatarSource = liveContact?.avatar(),
                    type = type,
                    message = liveContact?.nameFallback,
                    sentTimestamp = System.currentTimeMillis()
                )
            }
            else -> null
        }
    }
}
