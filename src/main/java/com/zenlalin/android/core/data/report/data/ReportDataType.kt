package com.zenlalin.android.core.data.report.data

/**
 * A report figure; key is its field name in the report detail's data object.
 */
enum class ReportDataType(val key: String) {
    NEW_VISITOR("new_visitor"),
    NEW_CONVERSATION("new_conversation"),
    CONVERSATION_ENGAGEMENT("conversation_engagement"),
    INBOX_NEW_CONVERSATION("inbox_new_conversation"),
    INBOX_NEW_CONVERSATION_TOP_HOURS("inbox_new_conversation_top_hours"),
    INBOX_FIRST_RESPONSE_TIME("inbox_first_response_time"),
    INBOX_CONVERSATION_RATING("inbox_conversation_rating"),
    CHATBOT_REACTION("chatbot_reaction"),
    CHATBOT_SAVED_TIME("chatbot_saved_time"),
    CHATBOT_LEADGEN("chatbot_leadgen"),
    CHATBOT_RESOLVED_RATIO("chatbot_resolved_ratio"),
    CHATBOT_HAND_OVER_RATIO("chatbot_hand_over_ratio"),
    CHATBOT_CONVERSATION_RATIO("chatbot_conversation_ratio"),
    CHATBOT_TOTAL_COUNT("chatbot_total_count"),
    CHATBOT_TRIGGERED("chatbot_triggered"),
}
