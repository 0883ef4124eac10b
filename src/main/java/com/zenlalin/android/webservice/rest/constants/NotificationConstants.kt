/*
 * Lists string type codes for notifications, grouped by the existing comments into app and e-mail
 * kinds. Code can compare incoming types against these constants instead of using literals.
 */
package com.zenlalin.android.webservice.rest.constants

object NotificationConstants {
    //app notifications
    const val INCOMING_VISITOR: String = "incoming_visitor"
    /**
     * Names do not always match values. INCOMING_NEW_CONTACT is "contact_acquired_chatbot" and
     * INCOMING_AGENT_ASSIGN is "chat_assigned", so trace a code by its value, not its name.
     */
    const val INCOMING_NEW_CONTACT: String = "contact_acquired_chatbot"
    const val INCOMING_MESSAGE: String = "incoming_message"
    const val TEST_NOTIFICATION_ID: String = "testNotificationId"

    const val INCOMING_AGENT_ASSIGN: String = "chat_assigned"
    const val INCOMING_RATING: String = "incoming_rating"
    const val INCOMING_TEST_MESSAGE: String = "incoming_test_message"
    const val INCOMING_REPORT: String = "report"

    const val INCOMING_CHATBOT_CONVERSATION_LIMIT: String = "usage_bot_conversation"
    const val INCOMING_CONVERSATION_LIMIT: String = "usage_served_conversation"

    //e-mail notifications
    const val EMAIL_MISSED_CONVERSATION: String = "missed_chat"
    const val EMAIL_OFFLINE_MESSAGE: String = "offline_message"
    const val UNANSWERED_CHAT: String = "unanswered_chat"
}
