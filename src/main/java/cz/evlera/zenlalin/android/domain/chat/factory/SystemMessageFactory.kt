/*
 * Builds SystemMessage entries: one overload maps a server event response, and the other creates
 * visitor join and leave events locally. For a server event, the type read from the content type
 * decides whose avatar and name are shown. A visitor close uses the live contact; any other type
 * uses an agent looked up in agents by an id from a field that depends on the type.
 */
package cz.evlera.zenlalin.android.domain.chat.factory

import cz.evlera.zenlalin.android.data.agent.Agent
import cz.evlera.zenlalin.android.data.chat.LiveContact
import cz.evlera.zenlalin.android.data.chat.message.system.SystemMessage
import cz.evlera.zenlalin.android.data.chat.message.system.SystemMessageType
import cz.evlera.zenlalin.android.util.extensions.fromApiTimeFormat
import cz.evlera.zenlalin.android.webservice.rest.response.chat.ChatMessageResponse
import javax.inject.Inject

class SystemMessageFactory @Inject constructor() {

    fun get(
        displayMessageResponse: ChatMessageResponse,
        liveContact: LiveContact?,
        agents: List<Agent>
    ): SystemMessage {
        val type = SystemMessageType.fromKey(displayMessageResponse.contentStructure.type)
        // For every type other than VISITOR_CLOSE, the avatar comes from the data's agentId, while
        // the name below may come from assigned, unassigned or the message's own agentId. The
        // avatar and the name can therefore belong to different agents.
        val avatarSource = when (type) {
            SystemMessageType.VISITOR_CLOSE -> liveContact?.avatar
            else -> agents.find { it.id == displayMessageResponse.contentStructure.data?.agentId }
        }
        val nameFallback = when (type) {
            SystemMessageType.VISITOR_CLOSE -> liveContact?.nameFallback
            else -> {
                val agent = when (type) {
                    SystemMessageType.AGENT_ASSIGN -> agents.find { it.id == displayMessageResponse.contentStructure.data?.assigned }
                    SystemMessageType.AGENT_UNASSIGN -> agents.find { it.id == displayMessageResponse.contentStructure.data?.unassigned }
                    SystemMessageType.AGENT_JOIN, SystemMessageType.AGENT_LEAVE, SystemMessageType.CHAT_CLOSE -> agents.find { it.id == displayMessageResponse.contentStructure.data?.agentId }
                    else -> agents.find { it.id == displayMessageResponse.agentId }
                }
                agent?.nameFallback
            }
        }
        return SystemMessage(
            id = displayMessageResponse.id,
            avatarSource = avatarSource,
            type = type,
            name = nameFallback,
            timestamp = displayMessageResponse.createdAt.fromApiTimeFormat()
        )
    }

    /**
     * Only VISITOR_JOIN and VISITOR_LEAVE produce a message; every other type returns null.
     */
    fun get(type: SystemMessageType, liveContact: LiveContact?): SystemMessage? {
        return when (type) {
            SystemMessageType.VISITOR_JOIN, SystemMessageType.VISITOR_LEAVE -> {
                SystemMessage(
                    id = System.currentTimeMillis().toString(),
                    avatarSource = liveContact?.avatar,
                    type = type,
                    name = liveContact?.nameFallback,
                    timestamp = System.currentTimeMillis()
                )
            }
            else -> null
        }
    }
}
