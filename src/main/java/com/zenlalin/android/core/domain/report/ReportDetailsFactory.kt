/*
 * Turns a report data wrapper into the ordered list of ReportDetail cards for a report screen,
 * choosing a yearly or weekly layout from the wrapper's interval. Every card reads its numbers
 * from the wrapper's reports map by ReportDataType, through cast helpers that expect a set
 * ReportDataValueType subtype: yearly cards need Value, weekly charts need ValuePreviousRation.
 * Weekly charts mark themselves empty when the current and previous values are both zero, and pass
 * that flag on to the learn-more factory. When the mock flag in fast storage is set, weekly charts
 * are built from fixed sample values instead of the fetched ones.
 */
package com.zenlalin.android.core.domain.report

import com.zenlalin.android.common.ui.R
import com.zenlalin.android.core.data.report.ReportIntervalType
import com.zenlalin.android.core.data.report.ReportLearnMoreFactory
import com.zenlalin.android.core.data.report.data.ReportData
import com.zenlalin.android.core.data.report.data.ReportDataType
import com.zenlalin.android.core.data.report.data.ReportDataValueType
import com.zenlalin.android.core.data.report.detail.ReportDataWrapper
import com.zenlalin.android.core.data.report.detail.ReportDetail
import com.zenlalin.android.core.prefmanager.FastStorage
import com.zenlalin.android.core.util.extensions.getCurrentYear
import com.zenlalin.android.core.util.extensions.prettyFormat
import com.zenlalin.android.core.util.extensions.toDayMonthTime
import com.zenlalin.android.core.util.extensions.toHoursMinuteSecondsPrettyFormat

import javax.inject.Inject

/**
 * Holds no state beyond its two injected collaborators, so one instance can build any number of
 * reports.
 */
class ReportDetailsFactory @Inject constructor(
    private val fastStorage: FastStorage,
    private val reportLearnMoreFactory: ReportLearnMoreFactory
) {

    /**
     * The two flags only shape the weekly layout; the yearly branch ignores them. The when needs
     * no else branch because it covers both interval values.
     */
    fun create(
        reportWrapper: ReportDataWrapper,
        isConversationRatingEnabled: Boolean,
        isSomeChatbotActive: Boolean?
    ): List<ReportDetail> {
        return when (reportWrapper.interval) {
            ReportIntervalType.YEARLY -> createYearlyReport(reportWrapper)
            ReportIntervalType.WEEKLY -> createWeeklyReport(
                reportWrapper = reportWrapper,
                isConversationRatingEnabled = isConversationRatingEnabled,
                isSomeChatbotActive = isSomeChatbotActive
            )
        }
    }


    private fun createYearlyReport(reportWrapper: ReportDataWrapper): List<ReportDetail> {
        // The year label comes from the start of the report range. The date stamp below is the
        // moment of building, taken from the system clock rather than from the range.
        val year = reportWrapper.range.from.getCurrentYear()
        val date = System.currentTimeMillis().toDayMonthTime()
        val intro = ReportDetail.IntroYearly(year, date)
        // Seven single-value cards follow the intro in exactly this order, and each one requires
        // its type in the map with a Value payload.
        val validReports = listOf(
            ReportDataType.NEW_VISITOR,
            ReportDataType.CONVERSATION_ENGAGEMENT,
            ReportDataType.INBOX_NEW_CONVERSATION,
            ReportDataType.CHATBOT_REACTION,
            ReportDataType.CHATBOT_SAVED_TIME,
            ReportDataType.INBOX_FIRST_RESPONSE_TIME,
            ReportDataType.INBOX_CONVERSATION_RATING,
        ).map {
            toOneValueReport(reportWrapper, it, date)
        }

        // The closing block is the ROI calculator card, a PreSummary marker, then a Summary that
        // repeats five of the same values. Three of them are formatted into strings, while the
        // rating and the CHATBOT_REACTION value are passed as raw Int.
        val preSummary = listOf(
            ReportDetail.RoiCalculator(date),
            ReportDetail.PreSummary,
            ReportDetail.Summary(
                year = year,
                engagedVisitors = getValue(reportWrapper, ReportDataType.CONVERSATION_ENGAGEMENT)
                    .prettyFormat(),
                conversations = getValue(reportWrapper, ReportDataType.INBOX_NEW_CONVERSATION)
                    .prettyFormat(),
                averageRating = getValue(reportWrapper, ReportDataType.INBOX_CONVERSATION_RATING),
                firstResponseTime = getValue(reportWrapper, ReportDataType.INBOX_FIRST_RESPONSE_TIME)
                    .toHoursMinuteSecondsPrettyFormat(),
                chatbotSaved = getValue(reportWrapper, ReportDataType.CHATBOT_REACTION)
            )
        )
        // The result is the intro, seven OneValue cards, then the three closing cards: ten items
        // in total.
        return listOf(intro) + validReports + preSummary
    }

    private fun toOneValueReport(
        reportWrapper: ReportDataWrapper,
        type: ReportDataType,
        date: String
    ): ReportDetail.OneValue {
        val value = getValue(reportWrapper, type)
        return ReportDetail.OneValue(
            value = value,
            type = type,
            date = date
        )
    }

    private fun getValue(
        reportWrapper: ReportDataWrapper,
        type: ReportDataType
    ): Int {
        // Requires an entry for type that holds ReportDataValueType.Value. A missing entry yields
        // null, and the cast to the non-null type then throws, as it does for any other subtype.
        return (reportWrapper.reports[type]?.reportDataValueType as ReportDataValueType.Value).value
    }

    /**
     * The weekly list runs in this order: intro, new-conversation bar chart, chatbot insights,
     * first-response-time bar chart, conversation rating, ROI calculator, and last the feedback
     * card when no feedback text exists. Bar charts whose data is absent or of another subtype
     * drop out through listOfNotNull.
     */
    private fun createWeeklyReport(
        reportWrapper: ReportDataWrapper,
        isConversationRatingEnabled: Boolean,
        isSomeChatbotActive: Boolean?
    ): List<ReportDetail> {
        val dateMillis = System.currentTimeMillis().toDayMonthTime()
        val intro = ReportDetail.IntroWeekly(dateMillis)

        // With the mock flag on, the wrapper is copied with sample reports, and every chart below
        // reads from that copy; only the feedback check uses the wrapper that was passed in.
        val reportWrapperWithMockDataIfTurnedOn = when (fastStorage.mockWeeklyInsightsEnabled) {
            true -> reportWrapper.copy(reports = createMockDataForReports(reportWrapper))
            else -> reportWrapper
        }

        val newConvBarChart = createBarChart(reportWrapperWithMockDataIfTurnedOn, ReportDataType.NEW_CONVERSATION)
        val responseTimeBarChart =
            createBarChart(reportWrapperWithMockDataIfTurnedOn, ReportDataType.INBOX_FIRST_RESPONSE_TIME)

        // The rating chart is always built. When rating is disabled it is blurred rather than left
        // out, and its data must be a ValuePreviousRation.
        val conversationRating = createStackedBarChart(
            totalCaption = null,
            valueCaption = R.string.report_data_inbox_conversation_rating_title_name,
            reportWrapper = reportWrapperWithMockDataIfTurnedOn,
            type = ReportDataType.INBOX_CONVERSATION_RATING,
            isBlur = !isConversationRatingEnabled
        )
        return listOfNotNull(intro, newConvBarChart) +
            createChatbotInsights(isSomeChatbotActive, reportWrapperWithMockDataIfTurnedOn) +
            listOfNotNull(responseTimeBarChart, conversationRating) +
            listOfNotNull(
                ReportDetail.RoiCalculator(dateMillis),
                getWeeklyNoteIfFeedbackEmpty(reportWrapper, dateMillis)
            )
    }

    /**
     * The nullable flag gives three outcomes. Null adds nothing. False adds only the
     * conversation-ratio chart, blurred. True adds that chart unblurred, plus the
     * handover/resolved pair chart and the CHATBOT_SAVED_TIME and CHATBOT_LEADGEN bar charts.
     */
    private fun createChatbotInsights(
        isSomeChatbotActive: Boolean?,
        reportWrapper: ReportDataWrapper
    ): List<ReportDetail.IChart> {
        val conversations = if (isSomeChatbotActive != null) {
            listOfNotNull(
                createStackedBarChart(
                    totalCaption = R.string.report_data_chatbot_conversation_ratio_total_conversation,
                    valueCaption = R.string.report_data_chatbot_conversation_ratio_joined_by_chatbot,
                    reportWrapper = reportWrapper,
                    type = ReportDataType.CHATBOT_CONVERSATION_RATIO,
                    isBlur = isSomeChatbotActive.not()
                )
            )
        } else {
            emptyList()
        }

        // Comparing with true folds null into the else branch, so an unknown chatbot state hides
        // the detailed charts just as an inactive one does.
        val rest = when (isSomeChatbotActive == true) {
            true -> {
                listOfNotNull(
                    createPairBarChart(
                        reportWrapper = reportWrapper,
                        leftType = ReportDataType.CHATBOT_HAND_OVER_RATIO,
                        rightType = ReportDataType.CHATBOT_RESOLVED_RATIO,
                        titleRes = R.string.report_chatbot_handover_resolved_title,
                        leftTextRes = R.string.chatbot_builder_statistics_started_conversations,
                        rightTextRes = R.string.smart_hub_conversation_chatbot_resolved_by_chatbot,
                        leftValueStyle = ReportDetail.Style.NOTICE,
                        rightValueStyle = ReportDetail.Style.ACCENT,
                        format = ReportDetail.ValueFormat.PRETTY_PERCENTAGE,
                    ),
                    createBarChart(reportWrapper, ReportDataType.CHATBOT_SAVED_TIME),
                    createBarChart(reportWrapper, ReportDataType.CHATBOT_LEADGEN)
                )
            }
            else -> emptyList()
        }
        return conversations + rest
    }

    private fun createBarChart(
        reportWrapper: ReportDataWrapper,
        type: ReportDataType
    ): ReportDetail.BarChart? {
        // Returns null instead of failing when the type is missing or is not a
        // ValuePreviousRation, which lets callers drop the card. For example, value 0 with
        // previous 0 gives isEmpty true, while value 0 with previous 5 gives false.
        val valueRation = getValuePreviousRationOptional(reportWrapper, type) ?: return null
        val isBlur = valueRation.value == 0 && valueRation.valuePrevious == 0
        return ReportDetail.BarChart(
            value = valueRation.value,
            valuePrevious = valueRation.valuePrevious,
            type = type,
            isEmpty = isBlur,
            learnMoreData = reportLearnMoreFactory.create(type, isBlur)
        )
    }

    /**
     * Two separate flags are set here: isBlurred comes from the caller's feature state and isEmpty
     * from the data itself, and only isEmpty feeds the learn-more factory. Unlike createBarChart,
     * the lookup here is strict and throws on missing or mismatched data.
     */
    private fun createStackedBarChart(
        totalCaption: Int?,
        valueCaption: Int,
        reportWrapper: ReportDataWrapper,
        type: ReportDataType,
        isBlur: Boolean = false
    ): ReportDetail.StackedBarChart {
        val valueRation = getValuePreviousRation(reportWrapper, type)
        val isBlurValue = valueRation.value == 0 && valueRation.valuePrevious == 0
        return ReportDetail.StackedBarChart(
            totalTextRes = totalCaption,
            valueTextRes = valueCaption,
            value = valueRation.value,
            valuePrevious = valueRation.valuePrevious,
            isBlurred = isBlur,
            type = type,
            isEmpty = isBlurValue,
            learnMoreData = reportLearnMoreFactory.create(type, isBlurValue)
        )
    }

    private fun createPairBarChart(
        reportWrapper: ReportDataWrapper,
        leftType: ReportDataType,
        rightType: ReportDataType,
        titleRes: Int,
        leftTextRes: Int,
        rightTextRes: Int,
        leftValueStyle: ReportDetail.Style,
        rightValueStyle: ReportDetail.Style,
        format: ReportDetail.ValueFormat
    ): ReportDetail.PairBarChart {
        val leftRation = getValuePreviousRation(reportWrapper, leftType)
        val rightRation = getValuePreviousRation(reportWrapper, rightType)
        // The pair counts as empty only when all four numbers are zero; a nonzero value on either
        // side keeps it non-empty.
        val isBlurValue = leftRation.value == 0 && leftRation.valuePrevious == 0 &&
            rightRation.value == 0 && rightRation.valuePrevious == 0

        // The learn-more data and the card type both come from leftType, so the right-hand metric
        // has no type of its own on the card.
        return ReportDetail.PairBarChart(
            leftTextRes = leftTextRes,
            rightTextRes = rightTextRes,
            leftValue = leftRation.value,
            leftValuePrevious = leftRation.valuePrevious,
            leftValueStyle = leftValueStyle,
            rightValue = rightRation.value,
            rightValuePrevious = rightRation.valuePrevious,
            rightValueStyle = rightValueStyle,
            titleRes = titleRes,
            format = format,
            isEmpty = isBlurValue,
            learnMoreData = reportLearnMoreFactory.create(leftType, isBlurValue),
            type = leftType
        )
    }

    private fun getValuePreviousRation(
        reportWrapper: ReportDataWrapper,
        type: ReportDataType
    ): ReportDataValueType.ValuePreviousRation {
        // Strict lookup: a missing entry or another subtype makes the cast throw.
        return reportWrapper.reports[type]?.reportDataValueType as ReportDataValueType.ValuePreviousRation
    }

    private fun getValuePreviousRationOptional(
        reportWrapper: ReportDataWrapper,
        type: ReportDataType
    ): ReportDataValueType.ValuePreviousRation? {
        // The safe cast yields null for both a missing entry and a different subtype.
        return reportWrapper.reports[type]?.reportDataValueType as? ReportDataValueType.ValuePreviousRation
    }

    // The feedback card is shown only while no feedback text has been given
    private fun getWeeklyNoteIfFeedbackEmpty(
        reportWrapper: ReportDataWrapper,
        dateMillis: String
    ) = if (reportWrapper.feedback?.text.isNullOrEmpty()) ReportDetail.Feedback(dateMillis) else null

    /**
     * Builds a new map from a mutable copy, so the wrapper's own map stays as it is.
     * NEW_CONVERSATION and CHATBOT_CONVERSATION_RATIO must already be present or the !! throws.
     * The other six entries are made from the NEW_CONVERSATION entry with only the value payload
     * replaced, so they exist even if the fetched map lacked them. Every sample passes 0 as its
     * third argument.
     */
    private fun createMockDataForReports(
        reportWrapper: ReportDataWrapper
    ): Map<ReportDataType, ReportData> {
        return reportWrapper
            .reports.toMutableMap().apply {
                this[ReportDataType.NEW_CONVERSATION] = this[ReportDataType.NEW_CONVERSATION]!!
                    .copy(
                        reportDataValueType = ReportDataValueType.ValuePreviousRation(1500, 2000, 0)
                    )
                this[ReportDataType.CHATBOT_CONVERSATION_RATIO] = this[ReportDataType.CHATBOT_CONVERSATION_RATIO]!!.copy(
                    reportDataValueType = ReportDataValueType.ValuePreviousRation(40, 60, 0)
                )
                this[ReportDataType.CHATBOT_RESOLVED_RATIO] = this[ReportDataType.NEW_CONVERSATION]!!.copy(
                    reportDataValueType = ReportDataValueType.ValuePreviousRation(40, 60, 0)
                )
                this[ReportDataType.CHATBOT_HAND_OVER_RATIO] = this[ReportDataType.NEW_CONVERSATION]!!.copy(
                    reportDataValueType = ReportDataValueType.ValuePreviousRation(60, 40, 0)
                )
                this[ReportDataType.CHATBOT_SAVED_TIME] = this[ReportDataType.NEW_CONVERSATION]!!.copy(
                    reportDataValueType = ReportDataValueType.ValuePreviousRation(5_000, 6_000, 0)
                )
                this[ReportDataType.CHATBOT_LEADGEN] = this[ReportDataType.NEW_CONVERSATION]!!.copy(
                    reportDataValueType = ReportDataValueType.ValuePreviousRation(0, 0, 0)
                )
                this[ReportDataType.INBOX_FIRST_RESPONSE_TIME] = this[ReportDataType.NEW_CONVERSATION]!!.copy(
                    reportDataValueType = ReportDataValueType.ValuePreviousRation(12, 15, 0)
                )
                this[ReportDataType.INBOX_CONVERSATION_RATING] = this[ReportDataType.NEW_CONVERSATION]!!.copy(
                    reportDataValueType = ReportDataValueType.ValuePreviousRation(50, 10, 0)
                )
            }
    }

}
