/*
 * Inputs the text feedback view model handles: Start seeds the screen state, and SendFeedback
 * submits what that state holds.
 */
package com.zenlalin.android.feature.report.feedback.text.mvi

import com.zenlalin.android.common.ui.viewmodel.UiAction
import com.zenlalin.android.core.data.report.feedback.ReportFeedback

sealed interface ReportFeedbackTextUiAction : UiAction {
    data class Start(val reportId: String, val feedback: ReportFeedback) : ReportFeedbackTextUiAction
    object SendFeedback : ReportFeedbackTextUiAction
}
