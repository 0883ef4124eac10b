/*
 * Custom toolbar for a stepped flow. It inflates its own layout and takes an optional initial
 * title from XML. It forwards back-button taps to a settable callback. It shows the current step
 * both as formatted text and as a progress bar.
 */
package com.zenlalin.android.feature.bugreport

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.annotation.StringRes
import androidx.constraintlayout.widget.ConstraintLayout
import com.zenlalin.android.common.ui.R
import com.zenlalin.android.feature.databinding.ViewChatbotFaqStepToolbarBinding

class StepToolbar @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    private val binding = ViewChatbotFaqStepToolbarBinding.inflate(LayoutInflater.from(context), this, true)

    /**
     * Null by default, in which case back taps do nothing.
     */
    var onBackPressed: (() -> Unit)? = null

    init {
        val typedArray = context.obtainStyledAttributes(attrs, R.styleable.StepToolbar, 0, 0)
        binding.titleTextView.text = typedArray.getString(R.styleable.StepToolbar_titleText)
        // The TypedArray must be recycled once its values are read so the pooled instance can be
        // reused.
        typedArray.recycle()


        binding.backButton.setOnClickListener {
            onBackPressed?.invoke()
        }
    }

    /**
     * For example, currentStep 2 and stepCount 4 fill the indicator halfway, and both numbers are
     * passed as strings into the step text.
     */
    fun setup(@StringRes title: Int, currentStep: Int, stepCount: Int) {
        setTitle(title)
        binding.checkTextView.text = context.getString(R.string.faq_chatbot_step_android, currentStep.toString(), stepCount.toString())
        binding.stepIndicator.max = stepCount
        binding.stepIndicator.progress = currentStep
    }

    /**
     * Same as the other overload, but keeps whatever title is already shown, such as the one from
     * XML.
     */
    fun setup(currentStep: Int, stepCount: Int) {
        binding.checkTextView.text = context.getString(R.string.faq_chatbot_step_android, currentStep.toString(), stepCount.toString())
        binding.stepIndicator.max = stepCount
        binding.stepIndicator.progress = currentStep
    }

    private fun setTitle(@StringRes title: Int) {
        binding.titleTextView.setText(title)
    }

}
