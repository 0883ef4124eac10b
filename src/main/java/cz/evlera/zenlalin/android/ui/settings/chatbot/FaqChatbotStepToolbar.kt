/*
 * Header for a step of the FAQ chatbot flow: a title, a step count text and a progress indicator,
 * plus a back button that forwards taps to the onBackPressed callback.
 */
package cz.evlera.zenlalin.android.ui.settings.chatbot

import android.content.Context
import android.util.AttributeSet
import androidx.annotation.StringRes
import androidx.constraintlayout.widget.ConstraintLayout
import cz.evlera.zenlalin.android.R
import kotlinx.android.synthetic.main.view_chatbot_faq_step_toolbar.view.*

class FaqChatbotStepToolbar @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    // Stays null until a host assigns it, and taps on the back button do nothing until then.
    var onBackPressed: (() -> Unit)? = null

    init {
        inflate(context, R.layout.view_chatbot_faq_step_toolbar, this)

        backButton.setOnClickListener { onBackPressed?.invoke() }
    }

    fun setup(@StringRes title: Int, currentStep: Int, stepCount: Int) {
        setTitle(title)
        stepsTextView.text = context.getString(R.string.faq_chatbot_step_android, currentStep.toString(), stepCount.toString())
        // max is set to stepCount so progress shows steps reached: step 2 of 4 fills half the
        // indicator.
        stepIndicator.max = stepCount
        stepIndicator.progress = currentStep
    }

    private fun setTitle(@StringRes title: Int) {
        titleTextView.setText(title)
    }
}
