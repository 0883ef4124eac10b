/*
 * Lists the possible next steps once a visitor chat engagement happens.
 */
package com.zenlalin.android.core.data.visitor

enum class StepAfterVisitorChatEngagement {
    OPEN_CONVERSATION,

    OPEN_CONVERSATION_EMAIL_CHANNEL,

    OPEN_EMAIL_CLIENT,

    SHOW_UP_SELL,

    SHOW_VISITOR_ENGAGEMENT_USAGE,

    CHATBOT_IN_CHAT
}
