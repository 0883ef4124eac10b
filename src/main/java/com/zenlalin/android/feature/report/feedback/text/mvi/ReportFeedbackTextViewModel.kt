/*
 * Drives the text feedback screen. A Start action creates the state, the observed EditText copies
 * each text change into it, and SendFeedback posts the report id, rating and text through
 * ReportUseCase. While the request runs the screen gets a loading effect, followed by either a
 * success effect carrying the sent feedback or a general error toast. Start is the only path that
 * creates the state that the other two read and copy.
 */
package com.zenlalin.android.feature.report.feedback.text.mvi

import android.widget.EditText
import com.zenlalin.android.common.ui.IAnalyticsCollector
import com.zenlalin.android.common.ui.effect.UiEffect
import com.zenlalin.android.common.ui.viewmodel.BaseMviViewModel
import com.zenlalin.android.core.domain.report.ReportUseCase
import javax.inject.Inject

class ReportFeedbackTextViewModel @Inject constructor(
    analyticsCollector: IAnalyticsCollector,
    private val reportUseCase: ReportUseCase,
) : BaseMviViewModel<ReportFeedbackTextUiState, ReportFeedbackTextUiAction>(analyticsCollector) {

    override fun handleAction(action: ReportFeedbackTextUiAction) {
        when (action) {
            is ReportFeedbackTextUiAction.Start -> {
                setUiState(
                    ReportFeedbackTextUiState(
                        reportId = action.reportId,
                        reportFeedback = action.feedback
                    )
                )
            }

            ReportFeedbackTextUiAction.SendFeedback -> {
                // Recorded before the state is read, so the event counts every send request,
                // whether it succeeds or fails.
                midTermEventOccurred("report.feedback.textual")
                provideUiState { state ->
                    setUiEffect(UiEffect.InnerLoading)

                    listen(
                        reportUseCase.sendRatingFeedback(
                            id = state.reportId,
                            rating = state.reportFeedback.type.rating,
                            text = state.reportFeedback.text.orEmpty(),
                        ),
                        onSuccess = {
                            setUiEffect(UiEffect.Success(state.reportFeedback))
                        },
                        onFailure = {
                            setUiEffect(UiEffect.ErrorToast.general())
                        }
                    )
                }
            }
        }
    }

    /**
     * Setup observer of [editText] and propagate its value to state.
     *
     * @param editText Instance of [EditText] to be observed.
     */
    fun observeFeedbackEditText(editText: EditText) {
        observeEditText(editText) { feedbackText ->
            setUiStateScoped {
                // The nested copy replaces only the feedback text and keeps the report id and the
                // feedback type.
                copy(reportFeedback = reportFeedback.copy(text = feedbackText))
            }
        }
    }
}
