/*
 * Renders one troubleshooting problem as a row with an HTML-formatted description, a priority
 * marker tinted by severity and an action button. The layout is inflated into this view at
 * construction, but nothing is shown until setup is called, and the button hands the same problem
 * back through the given callback.
 */
package com.zenlalin.android.feature.notifications.troubleshooting.item

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import com.zenlalin.android.common.ui.R
import com.zenlalin.android.common.ui.extension.asHtml
import com.zenlalin.android.core.data.notification.troubleshooting.TroubleshootingPriority
import com.zenlalin.android.core.data.notification.troubleshooting.TroubleshootingProblem
import com.zenlalin.android.feature.databinding.ViewTroubleshootingDetailBinding

class TroubleshootingDetailView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : ConstraintLayout(context, attrs, defStyleAttr) {

    private val binding = ViewTroubleshootingDetailBinding.inflate(LayoutInflater.from(context), this, true)

    fun setup(problem: TroubleshootingProblem, actionClickCallback: (TroubleshootingProblem) -> Unit) {
        binding.descriptionTextView.text = context.getString(problem.descriptionStringRes).asHtml()

        // The when is used as a value, so a new priority value will not compile until it gets a
        // colour branch here, red for ERROR and yellow for WARNING.
        val priorityColor = when (problem.priority) {
            TroubleshootingPriority.ERROR -> R.color.red_500
            TroubleshootingPriority.WARNING -> R.color.yellow_400
        }
        binding.priorityImageView.backgroundTintList = ContextCompat.getColorStateList(context, priorityColor)

        binding.actionButton.setText(problem.actionStringRes)
        // Each setup call replaces the previous listener, so only the most recent callback
        // receives clicks.
        binding.actionButton.setOnClickListener { actionClickCallback(problem) }
    }
}
