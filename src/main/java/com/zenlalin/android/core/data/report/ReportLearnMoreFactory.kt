/*
 * Chooses the learn-more title and description resources for a report data type. A first when
 * picks the normal pair for each type. The apply block then swaps in no-data resources when the
 * report is empty, so the result depends on both arguments.
 */
package com.zenlalin.android.core.data.report

import com.zenlalin.android.common.ui.R
import com.zenlalin.android.core.data.report.data.ReportDataType
import javax.inject.Inject

class ReportLearnMoreFactory @Inject constructor() {

    /**
     * Only the seven types listed below are supported. Any other ReportDataType throws
     * IllegalArgumentException before the empty check runs.
     */
    fun create(type: ReportDataType, isEmpty: Boolean): ReportLearnMoreData =
        when (type) {
            ReportDataType.NEW_CONVERSATION -> {
                ReportLearnMoreData(
                    R.string.report_data_inbox_new_conversation_action_title,
                    R.string.report_data_inbox_new_conversation_message
                )
            }
            ReportDataType.CHATBOT_CONVERSATION_RATIO -> {
                ReportLearnMoreData(
                    R.string.report_data_chatbot_conversation_action_title,
                    R.string.report_data_chatbot_conversation_action_message
                )
            }
            // The handover and resolved ratios share one pair of resources.
            ReportDataType.CHATBOT_HAND_OVER_RATIO,
            ReportDataType.CHATBOT_RESOLVED_RATIO -> {
                ReportLearnMoreData(
                    R.string.report_chatbot_handover_resolved_action_title,
                    R.string.report_chatbot_handover_resolved_action_message
                )
            }
            ReportDataType.CHATBOT_SAVED_TIME -> {
                ReportLearnMoreData(
                    R.string.report_data_chatbot_saved_time_action_title,
                    R.string.report_data_chatbot_saved_time_action_message
                )
            }
            ReportDataType.INBOX_FIRST_RESPONSE_TIME -> {
                ReportLearnMoreData(
                    R.string.report_data_first_response_action_title,
                    R.string.report_data_first_response_action_message
                )
            }
            ReportDataType.INBOX_CONVERSATION_RATING -> {
                ReportLearnMoreData(
                    R.string.report_data_inbox_conversation_rating_action_title,
                    R.string.report_data_inbox_conversation_rating_action_message
                )
            }
            ReportDataType.CHATBOT_LEADGEN -> {
                ReportLearnMoreData(
                    R.string.report_data_chatbot_leadgen_action_title,
                    R.string.report_data_chatbot_leadgen_action_message
                )
            }
            else -> throw IllegalArgumentException("Unknown data for type: $type")
        }.apply {
            // Types without a no-data variant, such as NEW_CONVERSATION or the inbox types, keep
            // their normal pair even when isEmpty is true.
            return if (isEmpty) {
                when (type) {
                    // For the three chatbot ratios and saved time, only the title is replaced. For
                    // example, CHATBOT_SAVED_TIME with isEmpty true yields the chatbot no-data
                    // title over the saved-time message.
                    ReportDataType.CHATBOT_CONVERSATION_RATIO,
                    ReportDataType.CHATBOT_HAND_OVER_RATIO,
                    ReportDataType.CHATBOT_RESOLVED_RATIO,
                    ReportDataType.CHATBOT_SAVED_TIME -> {
                        copy(titleRes = R.string.report_data_chatbot_no_data_action_title)
                    }
                    // Leadgen is the only type whose description also changes when the report is
                    // empty.
                    ReportDataType.CHATBOT_LEADGEN -> {
                        copy(
                            titleRes = R.string.report_data_chatbot_leadgen_no_data_action_title,
                            descriptionRes = R.string.report_data_chatbot_leadgen_no_data_action_message
                        )
                    }
                    else -> this
                }
            } else {
                this
            }
        }
}
