/*
 * Displays a setup progress indicator: a counter text in the form "current/total", a progress bar
 * and the title of the next step. Assigning currentStep or numberOfSteps redraws the counter and
 * the bar at once, and assigning stepNameRes sets the title. setup copies all three values from a
 * ZenlalinSetupProgress.
 */
package cz.evlera.zenlalin.android.ui.smarthub.progress

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet

import androidx.constraintlayout.widget.ConstraintLayout

import cz.evlera.zenlalin.android.R
import cz.evlera.zenlalin.android.data.smartsuppsetup.ZenlalinSetupProgress

import kotlinx.android.synthetic.main.view_zenlalin_setup_progress.view.*

class ZenlalinSetupProgressView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    init {
        // The layout is attached to this view here, before any setter can touch stepTextView,
        // progressBar or nextStepTitleTextView.
        inflate(context, R.layout.view_zenlalin_setup_progress, this)
    }

    @SuppressLint("SetTextI18n")
    private fun reDrawProgress() {
        // For example, currentStep 2 and numberOfSteps 5 produce "2/5".
        stepTextView.text = "$currentStep/$numberOfSteps"
        // The max is set before the progress because ProgressBar clamps progress to the current
        // max.
        progressBar.max = numberOfSteps
        progressBar.progress = currentStep
    }

    var currentStep = 0
        set(value) {
            field = value
            reDrawProgress()
        }

    var numberOfSteps = 0
        set(value) {
            field = value
            reDrawProgress()
        }

    var stepNameRes: Int? = null
        @SuppressLint("SetTextI18n")
        set(value) {
            // A resource id is resolved through setText(Int), while null clears the title.
            if (value != null) {
                nextStepTitleTextView.setText(value)
            } else {
                nextStepTitleTextView.text = ""
            }
            field = value
        }

    fun setup(zenlalinSetupProgress: ZenlalinSetupProgress) {
        // Each assignment redraws the view, so for a moment the new total is shown with the old
        // step.
        numberOfSteps = zenlalinSetupProgress.numberOfSteps
        currentStep = zenlalinSetupProgress.currentStep
        stepNameRes = zenlalinSetupProgress.titleRes
    }
}
