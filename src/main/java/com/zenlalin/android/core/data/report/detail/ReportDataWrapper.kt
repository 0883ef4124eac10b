/*
 * Bundles one report's id, version, range, interval, read flag, per-type report data and optional
 * feedback into a single immutable value.
 */
package com.zenlalin.android.core.data.report.detail

import com.zenlalin.android.core.data.report.ReportIntervalType
import com.zenlalin.android.core.data.report.data.ReportData
import com.zenlalin.android.core.data.report.data.ReportDataRange
import com.zenlalin.android.core.data.report.data.ReportDataType
import com.zenlalin.android.core.data.report.feedback.ReportFeedback

data class ReportDataWrapper(
    val id: String,
    val version: Int,
    val range: ReportDataRange,
    val interval: ReportIntervalType,
    val isRead: Boolean,
    val reports: Map<ReportDataType, ReportData>,
    val feedback: ReportFeedback?,
)
