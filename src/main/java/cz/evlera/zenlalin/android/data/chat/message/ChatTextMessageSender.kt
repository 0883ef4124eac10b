/*
 * Enumerates five kinds of text message sender and holds no logic.
 */
package cz.evlera.zenlalin.android.data.chat.message

enum class ChatTextMessageSender {
    VISITOR,
    AGENT,
    AGENT_EXTERNAL,
    CHATBOT,
    ZENLALIN
}
