/*
 * Maps the string keys of chat system events to the string resources used for their display text,
 * with UNKNOWN as the fallback.
 */
package cz.evlera.zenlalin.android.data.chat.message.system

import cz.evlera.zenlalin.android.R

enum class SystemMessageType(val key: String, val messageResId: Int) {
    VISITOR_JOIN("visitor_join", R.string.conversation_detail_message_visitor_join),
    VISITOR_LEAVE("visitor_leave", R.string.conversation_detail_message_visitor_left),
    VISITOR_CLOSE("chat_visitor_close", R.string.conversations_item_last_message_visitor_ended),
    AGENT_JOIN("agent_join", R.string.conversation_detail_message_agent_joined),
    AGENT_LEAVE("agent_leave", R.string.conversation_detail_message_agent_left),
    CHAT_CLOSE("chat_close", R.string.conversation_detail_message_agent_resolved),
    AGENT_ASSIGN("agent_assign", R.string.conversation_detail_message_assign_to),
    AGENT_UNASSIGN("agent_unassign", R.string.conversation_detail_message_agent_unassigned),
    UNKNOWN("", R.string.conversation_detail_message_unsupported_content_type);

    companion object {
        /**
         * Scans the entries in declaration order and returns the first whose key matches exactly,
         * so a key with different case or one not listed, such as "agent_kick", gives UNKNOWN.
         */
        fun fromKey(key: String): SystemMessageType {
            for (type in values()) {
                if (type.key == key) {
                    return type
                }
            }

            return UNKNOWN
        }
    }
}
