/*
 * Maps the string keys of chat system events to message types, each paired with a string resource
 * for its display text. fromKey is the only lookup: it turns a key and an optional close type into
 * a type and falls back to UNKNOWN when nothing matches.
 */
package com.zenlalin.android.core.data.chat.message.system

import com.zenlalin.android.common.ui.R
import com.zenlalin.android.core.data.chat.message.ChatMessagePayload.Content.Data.CloseType

enum class SystemMessageType(val key: String, val messageResId: Int) {

    VISITOR_JOIN("visitor_join", R.string.conversation_detail_message_visitor_join),
    VISITOR_LEAVE("visitor_leave", R.string.conversation_detail_message_visitor_left),
    VISITOR_CLOSE("chat_visitor_close", R.string.conversations_item_last_message_visitor_ended),
    AGENT_JOIN("agent_join", R.string.conversation_detail_message_agent_joined),
    AGENT_LEAVE("agent_leave", R.string.conversation_detail_message_agent_left),
    AGENT_CHAT_CLOSE("chat_close", R.string.conversation_detail_message_agent_resolved),
    AGENT_ASSIGN("agent_assign", R.string.conversation_detail_message_chat_transfer),
    AGENT_UNASSIGN("agent_unassign", R.string.conversation_detail_message_agent_unassigned),
    AUTO_CHAT_CLOSE("chat_close", R.string.conversation_detail_message_closed_automatically),
    UNKNOWN("", R.string.conversation_detail_message_unsupported_content_type);

    companion object {
        // "chat_close" is shared by two types, so the close type decides between them
        fun fromKey(key: String, closeType: CloseType?): SystemMessageType {
            // A "chat_close" key matches only when closeType is AGENT or AUTOMATICALLY, so
            // fromKey("chat_close", null) yields UNKNOWN. Every other key is compared with each
            // type's key in declaration order, and closeType is ignored.
            return SystemMessageType.values().find { type ->
                (key == "chat_close" && (type == AGENT_CHAT_CLOSE && closeType == CloseType.AGENT ||
                        type == AUTO_CHAT_CLOSE && closeType == CloseType.AUTOMATICALLY)) ||
                        type.key == key && key != "chat_close"
            } ?: UNKNOWN
        }
    }
}
