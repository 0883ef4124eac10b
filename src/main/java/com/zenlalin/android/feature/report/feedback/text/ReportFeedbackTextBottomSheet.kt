/*
 * A bottom sheet that collects free-text feedback for a report and returns the saved feedback to
 * the previous screen. initView sizes the input and connects the send and back controls.
 * onViewModelReady connects the edit text to the view model, then starts it with the navigation
 * arguments. Rendered state decides whether send is enabled. Effects drive the button's loading
 * state, and on success they publish a fragment result and close the sheet.
 */
package com.zenlalin.android.feature.report.feedback.text

import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.os.bundleOf
import androidx.fragment.app.setFragmentResult
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.zenlalin.android.common.ui.effect.UiEffect
import com.zenlalin.android.common.ui.extension.dp
import com.zenlalin.android.core.data.report.feedback.ReportFeedback
import com.zenlalin.android.feature.databinding.BottomSheetReportFeedbackTextBinding
import com.zenlalin.android.feature.report.feedback.text.mvi.ReportFeedbackTextUiAction
import com.zenlalin.android.feature.report.feedback.text.mvi.ReportFeedbackTextUiState
import com.zenlalin.android.feature.report.feedback.text.mvi.ReportFeedbackTextViewModel
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class ReportFeedbackTextBottomSheet : Hilt_ReportFeedbackTextBottomSheet<BottomSheetReportFeedbackTextBinding, ReportFeedbackTextViewModel,
        ReportFeedbackTextUiState, ReportFeedbackTextUiAction>() {

    override val viewModel by viewModels<ReportFeedbackTextViewModel>()
    private val args by navArgs<ReportFeedbackTextBottomSheetArgs>()

    override fun getViewBinding(container: ViewGroup?): BottomSheetReportFeedbackTextBinding {
        return BottomSheetReportFeedbackTextBinding.inflate(layoutInflater, container, false)
    }

    override fun initView() {
        super.initView()
        // Non-constraint layout params are replaced with null
        binding.feedbackEditText.editText.layoutParams =
            (binding.feedbackEditText.editText.layoutParams as? ConstraintLayout.LayoutParams)?.apply {
                // The height is fixed at 164 dp only when the params are ConstraintLayout ones.
                height = 164.dp
            }
        binding.sendButton.setOnClickListener {
            viewModel.dispatch(ReportFeedbackTextUiAction.SendFeedback)
        }
        binding.header.setArrowBackClick {
            findNavController().navigateUp()
        }
    }


    override fun onViewModelReady() {
        // The edit text is observed first, then Start passes the report id and any existing
        // feedback from the navigation arguments.
        viewModel.observeFeedbackEditText(binding.feedbackEditText.editText)
        viewModel.dispatch(ReportFeedbackTextUiAction.Start(args.reportId, args.feedback))
    }

    override fun onUiStateRender(uiState: ReportFeedbackTextUiState) {
        // Send is enabled only for non-null, non-empty text. Whitespace alone still counts as
        // text.
        binding.sendButton.setButtonEnabled(!uiState.reportFeedback.text.isNullOrEmpty())
    }

    override fun onUiEffectReceived(uiEffect: UiEffect) {
        // Every effect other than InnerLoading turns loading off, and that includes Success.
        binding.sendButton.setLoading(uiEffect is UiEffect.InnerLoading)
        if (uiEffect is UiEffect.Success<*>) {
            // The receiver must listen on KEY_TEXT_FEEDBACK_SENT and read KEY_FEEDBACK_RESULT. The
            // success data must be a ReportFeedback, because the cast throws for any other type.
            setFragmentResult(KEY_TEXT_FEEDBACK_SENT,
                bundleOf(KEY_FEEDBACK_RESULT to uiEffect.data as ReportFeedback)
            )
            findNavController().navigateUp()
        }
    }

    /**
     * These are the result request key and the bundle key used to pass back the sent feedback.
     */
    companion object {
        const val KEY_FEEDBACK_RESULT = "key.feedback-result"
        const val KEY_TEXT_FEEDBACK_SENT = "key.text-feedback.sent"
    }
}
