/*
 * Shows a negative and a positive ReportFeedbackView side by side and keeps their states
 * consistent with one report's feedback. setup turns the feedback into a state for each child, and
 * setOnFeedbackChangedCallback sends clicks on either child's container to the caller as a
 * feedback type. Once feedback exists, both containers are made non-clickable by the child state
 * setter, so no more clicks reach the callback.
 */
package com.zenlalin.android.feature.report.feedback

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import com.zenlalin.android.core.data.report.feedback.ReportFeedback
import com.zenlalin.android.core.data.report.feedback.ReportFeedbackType
import com.zenlalin.android.feature.databinding.ViewReportFeedbackGroupBinding

class ReportFeedbackGroupView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    private val binding = ViewReportFeedbackGroupBinding.inflate(LayoutInflater.from(context), this, true)

    /**
     * Each call replaces the earlier click listeners. A click reaches the callback only while that
     * child is NOT_SELECTED, because SELECTED and DISABLED both turn off container clickability.
     */
    fun setOnFeedbackChangedCallback(onFeedbackChangedCallback: (ReportFeedbackType) -> Unit) {
        binding.negativeFeedback.binding.container.setOnClickListener {
            onFeedbackChangedCallback(ReportFeedbackType.NEGATIVE)
        }
        binding.positiveFeedback.binding.container.setOnClickListener {
            onFeedbackChangedCallback(ReportFeedbackType.POSITIVE)
        }
    }

    /**
     * A null feedback means nothing has been chosen yet, so both options stay open.
     */
    fun setup(feedback: ReportFeedback?) {
        if (feedback == null) {
            binding.negativeFeedback.state = ReportFeedbackView.State.NOT_SELECTED
            binding.positiveFeedback.state = ReportFeedbackView.State.NOT_SELECTED
        } else {
            // Any type other than POSITIVE is treated as negative. For example, a NEGATIVE
            // feedback selects the left option and disables the positive one.
            if (feedback.type == ReportFeedbackType.POSITIVE) {
                binding.negativeFeedback.state = ReportFeedbackView.State.DISABLED
                binding.positiveFeedback.state = ReportFeedbackView.State.SELECTED
            } else {
                binding.negativeFeedback.state = ReportFeedbackView.State.SELECTED
                binding.positiveFeedback.state = ReportFeedbackView.State.DISABLED
            }
        }
    }
}
