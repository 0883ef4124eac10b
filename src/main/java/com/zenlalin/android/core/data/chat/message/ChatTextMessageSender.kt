package com.zenlalin.android.core.data.chat.message

/**
 * Represents who sent the message
 */
enum class ChatTextMessageSender {
    VISITOR,
    AGENT,
    /**
     * Separate from AGENT, so a branch on sender must cover both.
     */
    AGENT_EXTERNAL,
    CHATBOT,
    ZENLALIN
}
