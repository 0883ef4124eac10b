/*
 * Groups string constants for chatbot features. Seven lowercase-named ones hold exactly their own
 * names, REPLAY_TYPE holds "text", and TITLE is a fixed title string.
 */
package com.zenlalin.android.webservice.rest.constants

object ChatbotConstants {
    const val reactions: String = "reactions"
    const val REPLAY_TYPE: String = "text"
    const val summary: String = "summary"
    const val TITLE: String = "F.A.Q Chatbot"
    const val messages: String = "messages"
    const val chatbotConversations: String = "chatbotConversations"
    const val triggeredUnique: String = "triggeredUnique"
    const val lastUpdate: String = "lastUpdate"
    const val bots: String = "bots"
    const val PARAM_INTERACTIONS: String = "interactions"
}
