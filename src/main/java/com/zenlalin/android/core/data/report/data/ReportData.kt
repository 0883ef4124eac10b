/*
 * Describes one report request as a Parcelable: the report type, the current and previous ranges,
 * and the kind of value the report yields. The companion groups report types into a yearly set and
 * a weekly set.
 */
package com.zenlalin.android.core.data.report.data

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class ReportData(
    val type: ReportDataType,
    val range: ReportDataRange,
    val rangePrevious: ReportDataRange,
    val reportDataValueType: ReportDataValueType,
) : Parcelable {
    companion object {
        val YEARLY_REPORTS = listOf(
            ReportDataType.NEW_VISITOR,
            ReportDataType.CONVERSATION_ENGAGEMENT,
            ReportDataType.INBOX_NEW_CONVERSATION,
            ReportDataType.CHATBOT_REACTION,
            ReportDataType.CHATBOT_SAVED_TIME,
            ReportDataType.INBOX_FIRST_RESPONSE_TIME,
            ReportDataType.INBOX_CONVERSATION_RATING,
        )
        /**
         * CHATBOT_SAVED_TIME, INBOX_FIRST_RESPONSE_TIME and INBOX_CONVERSATION_RATING appear in
         * both lists, so membership in one set does not exclude the other.
         */
        val WEEKLY_REPORTS = listOf(
            ReportDataType.NEW_CONVERSATION,
            ReportDataType.CHATBOT_SAVED_TIME,
            ReportDataType.CHATBOT_LEADGEN,
            ReportDataType.INBOX_FIRST_RESPONSE_TIME,
            ReportDataType.INBOX_CONVERSATION_RATING,
            ReportDataType.CHATBOT_RESOLVED_RATIO,
            ReportDataType.CHATBOT_HAND_OVER_RATIO,
            ReportDataType.CHATBOT_CONVERSATION_RATIO,
        )
    }
}
