/*
 * Declares every action the report screen can send to its handler, each one a ReportUiAction.
 * Actions without parameters are singleton objects, which compare by identity. Actions that need
 * input are data classes, whose values compare by content.
 */
package com.zenlalin.android.feature.report.mvi

import android.view.MotionEvent
import com.zenlalin.android.common.ui.viewmodel.UiAction
import com.zenlalin.android.core.data.report.data.ReportDataType
import com.zenlalin.android.core.data.report.detail.ReportDetail
import com.zenlalin.android.core.data.report.feedback.ReportFeedback
import com.zenlalin.android.core.data.report.feedback.ReportFeedbackType
import com.zenlalin.android.core.data.subscription.SubscriptionPackageType

/**
 * Being sealed, all implementations must sit in this module and package, so a when over
 * ReportUiAction can be exhaustive without an else branch.
 */
sealed interface ReportUiAction : UiAction {
    object Stop : ReportUiAction
    object Resume : ReportUiAction
    object PauseStory : ReportUiAction
    object ResumeStory : ReportUiAction
    object PreviousStory : ReportUiAction
    object NextStory : ReportUiAction
    object IntroFakeLoadingEnded : ReportUiAction
    data class RefreshStories(val type: ReportDataType) : ReportUiAction
    data class ProvideData(val reportId: String, val source: String) : ReportUiAction
    data class EnableChatbot(val type: ReportDataType) : ReportUiAction
    data class OpenReportDataDisabled(val type: ReportDataType) : ReportUiAction
    data class OpenRoiDescription(
        val currency: String,
        val packageType: SubscriptionPackageType
    ) : ReportUiAction
    data class TextFeedbackSent(val reportFeedback: ReportFeedback) : ReportUiAction
    data class FeedbackRatingGiven(val feedbackType: ReportFeedbackType) : ReportUiAction
    /**
     * A plain class rather than a data class, so two TouchEvent instances holding the same width
     * and event are never equal, and no copy or generated toString exists.
     */
    class TouchEvent(val width: Int, val event: MotionEvent) : ReportUiAction
    data class OpenLearnMore(val chartData: ReportDetail.IChart) : ReportUiAction
    data class EnableConversationRating(val type: ReportDataType) : ReportUiAction
    object VolumeToggle : ReportUiAction
    object VolumeChanged : ReportUiAction
    object OpenGoogleAnalytics : ReportUiAction

    object OpenTextFeedback : ReportUiAction
    object ReportOpened : ReportUiAction
}
