/*
 * A single feedback option that shows an emoji and a label taken from XML attributes, plus a check
 * image. Assigning state sets the enabled flag, the container's clickability and the check icon
 * together. The setEnabled override keeps the container's transparency tied to the enabled flag,
 * so DISABLED shows as dimmed.
 */
package com.zenlalin.android.feature.report.feedback

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import com.zenlalin.android.common.ui.R
import com.zenlalin.android.feature.databinding.ViewReportFeedbackBinding

class ReportFeedbackView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    val binding = ViewReportFeedbackBinding.inflate(LayoutInflater.from(context), this, true)

    /**
     * The setter runs only when state is assigned, not for this default value. Until the first
     * assignment, the view looks the way the layout defines it.
     */
    var state: State = State.NOT_SELECTED
        set(value) {
            field = value
            if (value == State.NOT_SELECTED) {
                // Assigning isEnabled goes through the overridden setEnabled, which puts the
                // container alpha back to 1.0 after a DISABLED state.
                isEnabled = true
                isClickable = true
                binding.container.isClickable = true
                binding.checkImageView.setImageDrawable(null)
                binding.checkImageView.backgroundTintList = ContextCompat.getColorStateList(context, R.color.primary_transparent)
            } else if (value == State.SELECTED) {
                isEnabled = true
                // Only the container becomes non-clickable, so the parent's click listener on it
                // stops firing while this option is selected.
                binding.container.isClickable = false
                binding.checkImageView.setImageResource(R.drawable.ic_check)
                binding.checkImageView.backgroundTintList = ContextCompat.getColorStateList(context, R.color.white_constant)
            } else {
                // The check image is left as it was. Calling setEnabled(false) sets the container
                // alpha to 0.5 to dim it.
                isEnabled = false
                binding.container.isClickable = false
            }
        }

    /**
     * This block runs after binding is initialized because initializers run in declaration order.
     * A missing attribute gives a null string, which leaves the text empty. The TypedArray must be
     * recycled after it is read.
     */
    init {
        val styleable = R.styleable.ReportFeedbackView
        val array = context.obtainStyledAttributes(attrs, styleable, 0, 0)
        binding.emojiTextView.text = array.getString(R.styleable.ReportFeedbackView_emoji)
        binding.textView.text = array.getString(R.styleable.ReportFeedbackView_text)
        array.recycle()
    }

    override fun setEnabled(enabled: Boolean) {
        super.setEnabled(enabled)
        binding.container.alpha = if (enabled) 1.0f else 0.5f
    }

    enum class State {
        NOT_SELECTED,
        SELECTED,
        DISABLED
    }
}
