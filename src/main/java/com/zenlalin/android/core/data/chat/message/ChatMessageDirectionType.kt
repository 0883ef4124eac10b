/*
 * Classifies a message as outbound or incoming from its sub-type key and agent ids.
 */
package com.zenlalin.android.core.data.chat.message

enum class ChatMessageDirectionType {
    INCOMING,
    OUTBOUND;

    companion object {
        fun fromSubType(
            key: String,
            agentMessageId: String?,
            currentAgentId: String?
        ): ChatMessageDirectionType {
            // Other keys are OUTBOUND only when a non-null agentMessageId equals currentAgentId,
            // so two null ids never match.
            return when {
                key == "agent" ||
                key == "agent_external" ||
                (agentMessageId != null && agentMessageId == currentAgentId) ||
                key == "trigger" ||
                key == "bot" -> {
                    OUTBOUND
                }

                else -> {
                    INCOMING
                }
            }
        }
    }
}
