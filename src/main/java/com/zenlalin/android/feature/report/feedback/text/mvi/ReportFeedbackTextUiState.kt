/*
 * Screen state holding the report id and the feedback whose text the user edits before it is sent.
 */
package com.zenlalin.android.feature.report.feedback.text.mvi

import com.zenlalin.android.common.ui.viewmodel.UiState
import com.zenlalin.android.core.data.report.feedback.ReportFeedback

data class ReportFeedbackTextUiState(
    val reportId: String,
    val reportFeedback: ReportFeedback
) : UiState
