package cz.evlera.zenlalin.android.data.chat.message

enum class ChatMessageDirectionType {
    INCOMING,
    OUTBOUND;

    companion object {
        /**
         * If agentMessageId and currentAgentId are both null they compare equal, so the message is
         * OUTBOUND.
         */
        fun fromSubType(key: String, agentMessageId: String?, currentAgentId: String?) = when {
            // agent messages and messages of the current agent are outbound, everything else incoming
            key == "agent" ||
                    key == "agent_external" ||
                    agentMessageId == currentAgentId -> OUTBOUND

            else -> INCOMING
        }
    }
}
