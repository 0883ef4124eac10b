/*
 * Groups integer notification IDs in one object, and each value is distinct, so they never
 * collide.
 */
package com.zenlalin.android.core.data.notification

object NotificationConstants {

    const val DEFAULT_INCOMING_NOTIFICATION_ID = 100

    const val DEFAULT_CHATBOT_CONVERSATION_LIMIT_NOTIFICATION_ID = 102
    const val DEFAULT_CONVERSATION_LIMIT_NOTIFICATION_ID = 103

    const val DEFAULT_REPORT_NOTIFICATION_ID = 106
}
