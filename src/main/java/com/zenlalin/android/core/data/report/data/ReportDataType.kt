/*
 * Lists the figures a report can contain, and how each one is formatted and styled. Each constant
 * ties the server key to optional title and message strings, a ValueFormat that decides how the
 * number reads, and a Style. Chatbot figures mostly use ACCENT, and the other figures use NOTICE.
 */
package com.zenlalin.android.core.data.report.data

import androidx.annotation.StringRes
import com.zenlalin.android.common.ui.R
import com.zenlalin.android.core.data.report.detail.ReportDetail

/**
 * One figure of a report. [key] names its entry in the report's "data" object. [titleRes] holds a
 * "%s" where the formatted value is shown; [messageRes] is the chat bubble of a yearly card.
 */
enum class ReportDataType(
    val key: String,
    @StringRes val titleRes: Int?,
    @StringRes val messageRes: Int?,
    val format: ReportDetail.ValueFormat,
    val style: ReportDetail.Style,
) {
    /**
     * No message string here. Of the figures that have a title, this one, CHATBOT_LEADGEN and
     * CHATBOT_CONVERSATION_RATIO have no chat bubble text.
     */
    NEW_CONVERSATION("new_conversation", R.string.report_data_new_conversation_title, null, ReportDetail.ValueFormat.PRETTY, ReportDetail.Style.NOTICE),
    NEW_VISITOR("new_visitor", R.string.report_data_new_visitor_title, R.string.report_data_new_visitor_message, ReportDetail.ValueFormat.PRETTY, ReportDetail.Style.NOTICE),
    CONVERSATION_ENGAGEMENT("conversation_engagement", R.string.report_data_conversation_engagement_title, R.string.report_data_conversation_engagement_message, ReportDetail.ValueFormat.PRETTY, ReportDetail.Style.NOTICE),
    INBOX_NEW_CONVERSATION("inbox_new_conversation", R.string.report_data_inbox_new_conversation_title, R.string.report_data_inbox_new_conversation_message, ReportDetail.ValueFormat.PRETTY, ReportDetail.Style.NOTICE),
    /**
     * Four figures carry neither a title nor a message, only a key, format and style: this one,
     * CHATBOT_TOTAL_COUNT, CHATBOT_RESOLVED_RATIO and CHATBOT_HAND_OVER_RATIO.
     */
    INBOX_NEW_CONVERSATION_TOP_HOURS("inbox_new_conversation_top_hours", null, null, ReportDetail.ValueFormat.PRETTY, ReportDetail.Style.NOTICE),
    /**
     * Only this figure and CHATBOT_SAVED_TIME use PRETTY_TIME.
     */
    INBOX_FIRST_RESPONSE_TIME("inbox_first_response_time", R.string.report_data_inbox_first_response_time_title, R.string.report_data_inbox_first_response_time_message, ReportDetail.ValueFormat.PRETTY_TIME, ReportDetail.Style.NOTICE),
    /**
     * PRETTY_PERCENTAGE covers this rating and the three chatbot ratio figures.
     */
    INBOX_CONVERSATION_RATING("inbox_conversation_rating", R.string.report_data_inbox_conversation_rating_title, R.string.report_data_inbox_conversation_rating_message, ReportDetail.ValueFormat.PRETTY_PERCENTAGE, ReportDetail.Style.NOTICE),
    CHATBOT_TOTAL_COUNT("chatbot_total_count", null, null, ReportDetail.ValueFormat.PRETTY, ReportDetail.Style.ACCENT),
    CHATBOT_REACTION("chatbot_reaction", R.string.report_data_chatbot_reaction_title, R.string.report_data_chatbot_reaction_message, ReportDetail.ValueFormat.PRETTY, ReportDetail.Style.ACCENT),
    CHATBOT_TRIGGERED("chatbot_triggered", R.string.report_data_chatbot_triggered_title, R.string.report_data_chatbot_triggered_message, ReportDetail.ValueFormat.PRETTY, ReportDetail.Style.ACCENT),
    CHATBOT_SAVED_TIME("chatbot_saved_time", R.string.report_data_chatbot_saved_time_title, R.string.report_data_chatbot_saved_time_message, ReportDetail.ValueFormat.PRETTY_TIME, ReportDetail.Style.ACCENT),
    CHATBOT_LEADGEN("chatbot_leadgen", R.string.report_data_chatbot_leadgen_title, null, ReportDetail.ValueFormat.PRETTY, ReportDetail.Style.ACCENT),
    CHATBOT_CONVERSATION_RATIO("chatbot_conversation_ratio", R.string.report_data_chatbot_conversation_ratio_title, null, ReportDetail.ValueFormat.PRETTY_PERCENTAGE, ReportDetail.Style.ACCENT),
    CHATBOT_RESOLVED_RATIO("chatbot_resolved_ratio", null, null, ReportDetail.ValueFormat.PRETTY_PERCENTAGE, ReportDetail.Style.ACCENT),
    /**
     * The only chatbot figure that has the NOTICE style rather than ACCENT.
     */
    CHATBOT_HAND_OVER_RATIO("chatbot_hand_over_ratio", null, null, ReportDetail.ValueFormat.PRETTY_PERCENTAGE, ReportDetail.Style.NOTICE),
}
