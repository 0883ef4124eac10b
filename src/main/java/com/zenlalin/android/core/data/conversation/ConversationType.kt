/*
 * Lists two conversation kinds, AGENT and CHATBOT_RESOLVED, with no extra data.
 */
package com.zenlalin.android.core.data.conversation

enum class ConversationType {
    AGENT, CHATBOT_RESOLVED
}
