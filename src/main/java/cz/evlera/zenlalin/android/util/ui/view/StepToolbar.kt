/*
 * Toolbar for a multi-step flow: it shows a title, a step label and a progress indicator, and its
 * back button forwards clicks to an optional callback. The title comes either from the layout
 * attribute or from the titled setup overload, and both overloads update the label and indicator
 * the same way.
 */
package cz.evlera.zenlalin.android.util.ui.view

import android.content.Context
import android.util.AttributeSet

import androidx.annotation.StringRes
import androidx.constraintlayout.widget.ConstraintLayout

import cz.evlera.zenlalin.android.R

import kotlinx.android.synthetic.main.view_chatbot_faq_step_toolbar.view.*

class StepToolbar @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    init {
        inflate(context, R.layout.view_chatbot_faq_step_toolbar, this)
        val attributes = context.obtainStyledAttributes(attrs, R.styleable.StepToolbar, 0, 0)
        // Index 0 of the StepToolbar styleable is the title; if the attribute is absent, the text
        // is null and the title shows empty.
        titleTextView.text = attributes.getString(0)
        attributes.recycle()
        // onBackPressed is read at click time, so it can be assigned after construction; while it
        // is null, clicks do nothing.
        backButton.setOnClickListener {
            onBackPressed?.invoke()
        }
    }

    fun setup(@StringRes title: Int, currentStep: Int, stepCount: Int) {
        setTitle(
            title = title
        )
        stepsTextView.text = context.getString(R.string.faq_chatbot_step_android, currentStep.toString(), stepCount.toString())
        // Max is the step count, so step 2 of 5 fills the indicator to two fifths.
        stepIndicator.max = stepCount
        stepIndicator.progress = currentStep
    }

    fun setup(currentStep: Int, stepCount: Int) {
        stepsTextView.text = context.getString(R.string.faq_chatbot_step_android, currentStep.toString(), stepCount.toString())
        stepIndicator.max = stepCount
        stepIndicator.progress = currentStep
    }

    private fun setTitle(@StringRes title: Int) {
        titleTextView.setText(title)
    }

    var onBackPressed: (() -> Unit)? = null
}
