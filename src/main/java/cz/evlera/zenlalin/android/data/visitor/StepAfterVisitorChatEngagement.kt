package cz.evlera.zenlalin.android.data.visitor

/**
 * Names what to open once the visitor chat engagement is taken.
 */
enum class StepAfterVisitorChatEngagement {
    /** Open/show the conversation in which the engagement was taken. */
    OPEN_CONVERSATION,

    /** Open conversation and enter the refresh email state. */
    OPEN_CONVERSATION_EMAIL_CHANNEL,

    /** Open details page for the conversation messages, tab Up-Sell */
    SHOW_UP_SELL,

    /** Open the chat room of the chatbot to which the conversation was transferred. */
    CHATBOT_IN_CHAT
}
