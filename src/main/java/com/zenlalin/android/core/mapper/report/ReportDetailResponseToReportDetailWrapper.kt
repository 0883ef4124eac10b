/*
 * Builds a ReportDataWrapper from the raw report JSON string by reading it twice: Moshi parses the
 * envelope into ReportDetailResponse, while org.json reaches into the "data" and "feedback"
 * objects. The report's type key selects the weekly or yearly list of ReportDataType entries. Each
 * entry's JSON string under its key is decoded with one of the lazily built adapters, and entries
 * that yield null are left out of the reports map. The result also carries the data version, the
 * current range, the read state and optional feedback.
 */
package com.zenlalin.android.core.mapper.report

import com.zenlalin.android.core.data.report.ReportIntervalType
import com.zenlalin.android.core.data.report.data.ReportData
import com.zenlalin.android.core.data.report.data.ReportDataRange
import com.zenlalin.android.core.data.report.data.ReportDataType
import com.zenlalin.android.core.data.report.data.ReportDataValueType
import com.zenlalin.android.core.data.report.detail.ReportDataWrapper
import com.zenlalin.android.core.data.report.feedback.ReportFeedback
import com.zenlalin.android.core.data.report.feedback.ReportFeedbackType
import com.zenlalin.android.core.mapper.Mapper
import com.zenlalin.android.webservice.rest.data.response.report.FeedbackResponse
import com.zenlalin.android.webservice.rest.data.response.report.RangeResponse
import com.zenlalin.android.webservice.rest.data.response.report.ReportDetailResponse
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.Moshi

import javax.inject.Inject

import org.json.JSONObject

class ReportDetailResponseToReportDetailWrapper @Inject constructor(
    private val moshi: Moshi,
) : Mapper<String, ReportDataWrapper> {

    private val valuePreviousRationAdapter: JsonAdapter<ReportDataValueType.ValuePreviousRation> by lazy {
        moshi.adapter(ReportDataValueType.ValuePreviousRation::class.java)
    }

    private val valueAdapter: JsonAdapter<ReportDataValueType.Value> by lazy {
        moshi.adapter(ReportDataValueType.Value::class.java)
    }

    private val fromToAdapter: JsonAdapter<ReportDataValueType.FromTo> by lazy {
        moshi.adapter(ReportDataValueType.FromTo::class.java)
    }

    private val reportDetailResponseAdapter: JsonAdapter<ReportDetailResponse> by lazy {
        moshi.adapter(ReportDetailResponse::class.java)
    }

    private val feedbackResponseAdapter: JsonAdapter<FeedbackResponse> by lazy {
        moshi.adapter(FeedbackResponse::class.java)
    }

    override fun map(input: String): ReportDataWrapper {

        // A JSON literal null yields null here and ends the mapping with IllegalStateException;
        // malformed input throws from the adapter itself.
        val response = reportDetailResponseAdapter.fromJson(input) ?: error("Cannot parse: $input")

        val range = mapRange(response.range)
        val rangePrevious = mapRange(response.rangePrevious)
        // An unknown or unmatched type key falls back to WEEKLY instead of failing.
        val reportType = ReportIntervalType.values().firstOrNull {
            with(response.type) { equals(it.key) }
        } ?: ReportIntervalType.WEEKLY
        val dataJson = JSONObject(input).getJSONObject("data")

        // getInt throws JSONException if "version" is missing, so the whole mapping fails.
        val version = dataJson.getInt("version")

        val data: Map<ReportDataType, ReportData> = when (reportType) {
            ReportIntervalType.WEEKLY -> ReportData.WEEKLY_REPORTS
            ReportIntervalType.YEARLY -> ReportData.YEARLY_REPORTS
        }.mapNotNull {

            // This local value is the decoded value type, not the interval; null removes the entry
            // through mapNotNull.
            val reportType = when (reportType) {
                ReportIntervalType.WEEKLY ->  weeklyDataMapper(dataJson, it)
                ReportIntervalType.YEARLY -> yearlyDataMapper(dataJson, it)
            }

            reportType
                ?.let { type ->
                    it to ReportData(it, range, rangePrevious, type)
                }
        }
            .toMap()

        val feedback: ReportFeedback? =
            if (JSONObject(input).isNull(FEEDBACK)) {
                null
            } else {
                val feedbackObject = JSONObject(input).getJSONObject(FEEDBACK)

                val feedback = feedbackResponseAdapter.fromJson(feedbackObject.toString())
                // Any rating other than the positive one counts as NEGATIVE, including a feedback
                // object that parsed to null.
                val feedbackType = if (feedback?.rating == ReportFeedbackType.POSITIVE.rating) {
                    ReportFeedbackType.POSITIVE
                } else {
                    ReportFeedbackType.NEGATIVE
                }

                ReportFeedback(feedbackType, feedback?.text)
            }

        return ReportDataWrapper(
            id = response.id,
            version = version,
            range = range,
            interval = reportType,
            isRead = response.openedAt != null,
            reports = data,
            feedback = feedback
        )
    }

    /**
     * There is no try here, so a missing key or a malformed value throws out of map instead of
     * dropping the entry.
     */
    private fun yearlyDataMapper(inputData: JSONObject, type: ReportDataType): ReportDataValueType? {
        val data = inputData.getString(type.key)

        return valueAdapter.fromJson(data)
    }

    /**
     * Top-hours entries decode as FromTo, the chatbot count as Value and every other type as
     * ValuePreviousRation; any exception, such as a missing key, yields null so the entry is
     * skipped.
     */
    private fun weeklyDataMapper(inputData: JSONObject, type: ReportDataType): ReportDataValueType? {
        return try {
            when (type) {
                ReportDataType.INBOX_NEW_CONVERSATION_TOP_HOURS -> {
                    val data = inputData.getString(type.key)
                    fromToAdapter.fromJson(data)
                }
                ReportDataType.CHATBOT_TOTAL_COUNT -> {
                    val data = inputData.getString(type.key)
                    valueAdapter.fromJson(data)
                }
                else -> {
                    val data = inputData.getString(type.key)

                    valuePreviousRationAdapter.fromJson(data)
                }
            }
        } catch (e: Exception) {
            null
        }
    }

    /**
     * Copies from and to unchanged into the domain range.
     */
    private fun mapRange(range: RangeResponse) = ReportDataRange(range.from, range.to)

    companion object {
        private const val FEEDBACK = "feedback"
    }
}
