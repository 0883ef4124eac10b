/*
 * Shows a single report metric: a title with the formatted value worked into it and a message
 * bubble with text and time. For the three chatbot types, a value of zero also shows a learn-more
 * button. initView fills the views and wires the button. onResume builds the entrance animations
 * through compositeAnimator and adds the button's fade only when the button is visible. Clicking
 * the button pauses the story and opens a localized blog page in a web view bottom sheet.
 */
package com.zenlalin.android.feature.report.story

import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import androidx.navigation.fragment.findNavController
import com.zenlalin.android.common.ui.R
import com.zenlalin.android.common.ui.extension.createFadeInAnimation
import com.zenlalin.android.common.ui.extension.createFadeInBottomSlideAnimation
import com.zenlalin.android.common.ui.extension.createFadeInSlideFromLeftAnimation
import com.zenlalin.android.common.ui.extension.navigateScreen
import com.zenlalin.android.core.data.report.data.ReportDataType
import com.zenlalin.android.core.data.report.detail.ReportDetail
import com.zenlalin.android.core.domain.common.createLocalizedUrlWithPaths
import com.zenlalin.android.core.util.extensions.splitTextAndDecorate
import com.zenlalin.android.feature.NavigationMainDirections
import com.zenlalin.android.feature.databinding.FragmentReportOneValueBinding
import com.zenlalin.android.feature.report.mvi.ReportUiAction
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
internal class ReportOneValueDetailFragment : Hilt_ReportOneValueDetailFragment<FragmentReportOneValueBinding, ReportDetail.OneValue>() {

    override fun getViewBinding(container: ViewGroup?) = FragmentReportOneValueBinding.inflate(layoutInflater, container, false)

    override fun initView() {
        super.initView()
        // If titleRes is null, the chain yields null and the text view is left empty. Otherwise
        // the title string is passed to splitTextAndDecorate with the formatted value and the
        // type's text style.
        binding.insightTextView.text = reportDetail.type.titleRes?.let { getString(it) }
            ?.splitTextAndDecorate(
                context = context,
                text = reportDetail.type.format.formatValue(reportDetail.value),
                textStyleRes = reportDetail.type.style.textStyleRes
            )
        binding.messageBubble.setMessageText(reportDetail.type.messageRes?.let { getString(it) })
        binding.messageBubble.setMessageTime(reportDetail.date)

        // Both conditions must hold. CHATBOT_SAVED_TIME with value 0 shows the button, but
        // CHATBOT_TRIGGERED with value 3 or any other type with 0 keeps it hidden.
        val shouldShowLearnMore = reportDetail.value == 0 && (reportDetail.type == ReportDataType.CHATBOT_REACTION
                || reportDetail.type == ReportDataType.CHATBOT_TRIGGERED || reportDetail.type == ReportDataType.CHATBOT_SAVED_TIME)
        // onResume reads this visibility to decide whether the button gets a fade-in, so it has to
        // be set before then.
        binding.actionButton.isVisible = shouldShowLearnMore

        if (shouldShowLearnMore) {
            setupChatbotLearnMore()
        }
    }

    private fun setupChatbotLearnMore() {
        binding.actionButton.setOnClickListener {
            viewModel.dispatch(ReportUiAction.PauseStory)
            // The language map holds English and Czech paths, and the English path is also passed
            // on its own as the second argument.
            val blogUrl = createLocalizedUrlWithPaths(
                mapOf("en" to "blog/save-time-sell-more-chatbots/", "cs" to "blog/setrete-svuj-cas-prodavejte-vice-diky-chatbotum/"),
                "blog/save-time-sell-more-chatbots/"
            )
            // Navigation goes through the parent fragment's controller. Without a parent, a click
            // only pauses the story.
            parentFragment?.findNavController()?.navigateScreen(NavigationMainDirections.actionGlobalToWebViewBottomSheet(blogUrl))
        }
        // The label is set only when the button is shown, since the listener and text are wired
        // here together.
        binding.actionButton.setText(R.string.general_learn_more)
    }

    override fun onResume() {
        super.onResume()
        // A null stands in the list when the button is hidden. Otherwise the button fades in after
        // a 2_000 ms delay, behind the text and bubble.
        compositeAnimator.initAnimators(
            createFadeInSlideFromLeftAnimation(view = binding.insightTextView),
            createFadeInBottomSlideAnimation(view = binding.messageBubble, resources = resources),
            if (binding.actionButton.isVisible) createFadeInAnimation(view = binding.actionButton, startDelay = 2_000) else null
        )
        compositeAnimator.startAnimators()
    }

    companion object {
        fun newInstance(report: ReportDetail.OneValue) = ReportOneValueDetailFragment().apply {
            arguments = bundleOf("key.report-detail" to report)
        }
    }

}
