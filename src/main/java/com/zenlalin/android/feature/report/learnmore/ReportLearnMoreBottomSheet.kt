/*
 * Reads a ReportDetail.IChart from the "data" argument, fills the sheet's texts in initView, and
 * closes through navigation from either button. Every dismissal ends in onDismiss, which sends an
 * empty fragment result under KEY_LEARN_MORE_DISMISSED for the story to pick up.
 */
package com.zenlalin.android.feature.report.learnmore

import android.content.DialogInterface
import android.view.ViewGroup
import androidx.core.os.BundleCompat
import androidx.core.os.bundleOf
import androidx.fragment.app.setFragmentResult
import androidx.navigation.fragment.findNavController
import com.zenlalin.android.common.ui.R
import com.zenlalin.android.core.data.report.detail.ReportDetail
import com.zenlalin.android.feature.databinding.BottomSheetReportLearnMoreBinding
import dagger.hilt.android.AndroidEntryPoint

/**
 * Explains one chart of the report: the title and message of its learn-more data. The story waits
 * paused until this sheet is dismissed.
 */
@AndroidEntryPoint
class ReportLearnMoreBottomSheet : Hilt_ReportLearnMoreBottomSheet<BottomSheetReportLearnMoreBinding>() {

    companion object {
        const val KEY_LEARN_MORE_DISMISSED = "key.learn-more.dimissed"
    }

    override fun getViewBinding(container: ViewGroup?): BottomSheetReportLearnMoreBinding =
        BottomSheetReportLearnMoreBinding.inflate(layoutInflater, container, false)

    override fun initView() {
        // requireArguments throws if the sheet has no arguments at all, but a missing or mistyped
        // "data" entry only gives null, so the title and message keep the layout's text.
        val data = BundleCompat.getParcelable(requireArguments(), "data", ReportDetail.IChart::class.java)
        data?.learnMoreData?.let {
            binding.titleTextView.setText(it.titleRes)
            binding.messageTextView.setText(it.descriptionRes)
        }
        binding.actionButton.setText(R.string.general_ok)
        // Both buttons leave through the nav controller rather than calling dismiss.
        binding.actionButton.setOnClickListener { findNavController().navigateUp() }
        binding.cancelButton.setOnClickListener { findNavController().navigateUp() }
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        // The bundle is empty, so listeners act on the key alone.
        setFragmentResult(KEY_LEARN_MORE_DISMISSED, bundleOf())
    }
}
