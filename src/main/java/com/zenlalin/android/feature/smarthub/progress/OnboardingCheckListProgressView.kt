/*
 * Shows onboarding checklist progress as an "n/m" label, a progress bar and a next-step title,
 * using a layout it inflates itself. setup() switches between the complete and not-complete
 * groups, then passes the counts and title to the property setters. Each setter redraws its own
 * part at once.
 */
package com.zenlalin.android.feature.smarthub.progress

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.isVisible
import com.zenlalin.android.core.data.checklist.OnboardingCheckListProgress
import com.zenlalin.android.feature.databinding.ViewZenlalinSetupProgressBinding

class OnboardingCheckListProgressView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : ConstraintLayout(context, attrs, defStyleAttr) {

    /**
     * attachToRoot is true, so the inflated views become children of this layout during
     * construction.
     */
    private val binding: ViewZenlalinSetupProgressBinding =
        ViewZenlalinSetupProgressBinding.inflate(LayoutInflater.from(context), this, true)

    /**
     * Each assignment redraws, so setting both counts one after the other draws twice, the first
     * time with a mixed old and new pair.
     */
    var currentStep: Int = 0
        set(value) {
            field = value
            reDrawProgress()
        }
    var numberOfSteps: Int = 0
        set(value) {
            field = value
            reDrawProgress()
        }
    /**
     * A string resource id. A null value clears the title to empty text instead of keeping the old
     * one.
     */
    var stepNameRes: Int? = null
        set(value) {
            field = value
            if (value != null) {
                binding.nextStepTitleTextView.setText(value)
            } else {
                binding.nextStepTitleTextView.text = ""
            }
        }

    private fun reDrawProgress() {
        // Both text views get the same label: 2 of 5 steps gives "2/5". The bar's max is the step
        // count, so it fills two-fifths.
        val progressString = "$currentStep/$numberOfSteps"
        binding.stepTextView.text = progressString
        binding.completeTextView.text = progressString
        binding.progressBar.max = numberOfSteps
        binding.progressBar.progress = currentStep
    }

    fun setup(onboardingCheckListProgress: OnboardingCheckListProgress) {
        // Completion needs exact equality: 5 of 5 is complete, while 6 of 5 shows the not-complete
        // group.
        val isComplete =
            onboardingCheckListProgress.numberOfSteps == onboardingCheckListProgress.currentStep

        binding.completeGroup.isVisible = isComplete
        binding.notCompleteGroup.isVisible = isComplete.not()

        // numberOfSteps goes first so the bar's max is raised before progress is set, because
        // ProgressBar clamps progress to max.
        numberOfSteps = onboardingCheckListProgress.numberOfSteps
        currentStep = onboardingCheckListProgress.currentStep
        stepNameRes = onboardingCheckListProgress.titleRes
    }
}
