/*
 * Holds one immutable snapshot of report screen state as a UiState; since every property is a val,
 * a new state is made with copy() rather than by mutation.
 */
package com.zenlalin.android.feature.report.mvi

import com.zenlalin.android.common.ui.viewmodel.UiState
import com.zenlalin.android.core.data.report.ReportIntervalType
import com.zenlalin.android.core.data.report.data.ReportDataRange
import com.zenlalin.android.core.data.report.detail.ReportDetail
import com.zenlalin.android.core.data.report.feedback.ReportFeedback

/**
 * feedback is nullable, so a state can exist with no feedback present.
 */
data class ReportUiState(
    val id: String,
    val reports: List<ReportDetail>,
    val currentStoryIndex: Int,
    val interval: ReportIntervalType,
    val range: ReportDataRange,
    val isRead: Boolean,
    val feedback: ReportFeedback?
) : UiState
