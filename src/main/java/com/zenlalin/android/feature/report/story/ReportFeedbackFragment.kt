/*
 * A report story page that shows a feedback rating group, a message bubble and an action button,
 * all driven by the view model's state. initView turns rating changes and button clicks into
 * dispatched actions. onViewModelReady observes the state to refresh the rating, the bubble text
 * and the button's visibility. On resume the entrance animations run, leaving out the bubble and
 * the button while no feedback exists. FeedBackRatingGivenUiEffect then animates those two in.
 */
package com.zenlalin.android.feature.report.story

import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import com.zenlalin.android.common.ui.R
import com.zenlalin.android.common.ui.effect.UiEffect
import com.zenlalin.android.common.ui.extension.createFadeInAnimation
import com.zenlalin.android.common.ui.extension.createFadeInBottomSlideAnimation
import com.zenlalin.android.common.ui.extension.createFadeInSlideFromLeftAnimation
import com.zenlalin.android.core.data.report.detail.ReportDetail
import com.zenlalin.android.feature.databinding.FragmentReportFeedbackBinding
import com.zenlalin.android.feature.report.mvi.ReportUiAction
import com.zenlalin.android.feature.report.mvi.ReportUiState
import com.zenlalin.android.feature.report.mvi.ReportViewModel
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class ReportFeedbackFragment : Hilt_ReportFeedbackFragment<FragmentReportFeedbackBinding, ReportDetail.Feedback>() {

    override fun getViewBinding(container: ViewGroup?): FragmentReportFeedbackBinding =
        FragmentReportFeedbackBinding.inflate(layoutInflater, container, false)

    override fun initView() {
        super.initView()

        binding.messageBubble.setMessageTime(reportDetail.date)

        binding.feedbackGroup.setOnFeedbackChangedCallback { feedbackRating ->
            viewModel.dispatch(ReportUiAction.FeedbackRatingGiven(feedbackRating))
        }

        binding.reportActionButton.setOnClickListener { viewModel.dispatch(ReportUiAction.OpenTextFeedback) }
    }

    override fun onViewModelReady() {

        // Each state emission redraws the rating group, the bubble text and the button, so they
        // always follow the latest feedback.
        viewModel.uiState.observe(viewLifecycleOwner) { state ->
            binding.feedbackGroup.setup(state.feedback)
            setMessageBubbleText(state)
            // For example, a rating given without text keeps the button visible for adding text,
            // while feedback whose text is non-empty hides it.
            binding.reportActionButton.isVisible = state.feedback == null || state.feedback?.text.isNullOrEmpty()
        }
    }

    private fun setMessageBubbleText(uiState: ReportUiState) {
        // This uses the same test as the button's visibility, so the "tell us more" prompt appears
        // exactly while the button is shown.
        val text = if (uiState.feedback == null || uiState.feedback?.text.isNullOrEmpty()) {
            R.string.report_feedback_message_tell_us_more
        } else {
            R.string.report_feedback_message_sent
        }
        binding.messageBubble.setMessageText(getString(text))
    }

    override fun onUiEffectReceived(uiEffect: UiEffect) {
        when (uiEffect) {
            // This brings in the bubble and the button that onResume left out when no feedback
            // existed. The delay is only 250 ms because the user has just acted.
            ReportViewModel.FeedBackRatingGivenUiEffect -> {
                getBubbleAnimator(250L).start()
                getActionButtonAnimator(250L).start()
            }
        }
    }

    override fun onResume() {
        super.onResume()

        // bubble and action button are only animated in once feedback exists
        val prioritizeFeedback = viewModel.uiState.value?.feedback == null

        // Null entries go through the spread array for the left-out animators. When feedback
        // exists, the group fades in at 1500 ms and the bubble and button follow 750 ms later, at
        // 2250 ms.
        compositeAnimator.initAnimators(
            *arrayOf(
                createFadeInSlideFromLeftAnimation(binding.insightTextView),
                createFadeInAnimation(binding.feedbackGroup, FEEDBACK_DELAY),
                if (prioritizeFeedback) null else getBubbleAnimator(2250L),
                if(prioritizeFeedback) null else getActionButtonAnimator(2250L)
            )
        )
        compositeAnimator.startAnimators()
    }

    private fun getBubbleAnimator(startDelay: Long) =
        createFadeInBottomSlideAnimation(binding.messageBubble, resources, startDelay)

    private fun getActionButtonAnimator(startDelay: Long) =
        createFadeInAnimation(binding.reportActionButton, startDelay)

    companion object {
        private const val FEEDBACK_DELAY = 1500L

        fun newInstance(report: ReportDetail.Feedback) = ReportFeedbackFragment().apply {
            // The report travels in the arguments under the same key the intro fragment uses.
            arguments = bundleOf("key.report-detail" to report)
        }
    }
}
