package com.zenlalin.android.core.data.report.data

import com.zenlalin.android.core.data.report.detail.ReportDetail.ValueFormat

/**
 * A report figure; key is its field name in the report detail's data object, format how its value
 * is shown.
 */
enum class ReportDataType(val key: String, val format: ValueFormat) {
    NEW_VISITOR("new_visitor", ValueFormat.PRETTY),
    NEW_CONVERSATION("new_conversation", ValueFormat.PRETTY),
    CONVERSATION_ENGAGEMENT("conversation_engagement", ValueFormat.PRETTY),
    INBOX_NEW_CONVERSATION("inbox_new_conversation", ValueFormat.PRETTY),
    INBOX_NEW_CONVERSATION_TOP_HOURS("inbox_new_conversation_top_hours", ValueFormat.PRETTY),
    INBOX_FIRST_RESPONSE_TIME("inbox_first_response_time", ValueFormat.PRETTY_TIME),
    INBOX_CONVERSATION_RATING("inbox_conversation_rating", ValueFormat.PRETTY_PERCENTAGE),
    CHATBOT_REACTION("chatbot_reaction", ValueFormat.PRETTY),
    CHATBOT_SAVED_TIME("chatbot_saved_time", ValueFormat.PRETTY_TIME),
    CHATBOT_LEADGEN("chatbot_leadgen", ValueFormat.PRETTY),
    CHATBOT_RESOLVED_RATIO("chatbot_resolved_ratio", ValueFormat.PRETTY_ROUNDING_WITH_PERCENTAGE),
    CHATBOT_HAND_OVER_RATIO("chatbot_hand_over_ratio", ValueFormat.PRETTY_ROUNDING_WITH_PERCENTAGE),
    CHATBOT_CONVERSATION_RATIO("chatbot_conversation_ratio", ValueFormat.PRETTY_ROUNDING_WITH_PERCENTAGE),
    CHATBOT_TOTAL_COUNT("chatbot_total_count", ValueFormat.PRETTY),
    CHATBOT_TRIGGERED("chatbot_triggered", ValueFormat.PRETTY),
}
