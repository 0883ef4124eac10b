/*
 * Renders one troubleshooting problem as a row: its description text, a priority marker tinted by
 * severity, and an action button that hands the problem back to the caller. The layout is inflated
 * once at construction, and setup fills it from a single problem.
 */
package cz.evlera.zenlalin.android.ui.notificationtroubleshooting.item

import android.content.Context
import android.util.AttributeSet
import android.widget.Button
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import cz.evlera.zenlalin.android.R
import cz.evlera.zenlalin.android.data.notification.troubleshooting.TroubleshootingPriority
import cz.evlera.zenlalin.android.data.notification.troubleshooting.TroubleshootingProblem
import kotlinx.android.synthetic.main.view_troubleshooting_detail.view.*

class TroubleshootingDetailView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    init {
        inflate(context, R.layout.view_troubleshooting_detail, this)
    }

    fun setup(problem: TroubleshootingProblem, actionClickCallback: (TroubleshootingProblem) -> Unit) {
        (descriptionTextView as TextView).setText(problem.descriptionStringRes)

        // The when covers both priorities with no else, so a new priority value needs a colour
        // here: WARNING gets the notice tint and ERROR the danger tint.
        val priorityColor = when (problem.priority) {
            TroubleshootingPriority.WARNING -> R.color.notice_400
            TroubleshootingPriority.ERROR -> R.color.danger_500
        }
        priorityImageView.backgroundTintList = ContextCompat.getColorStateList(context, priorityColor)

        (actionButton as Button).setText(problem.actionStringRes)
        // The lambda captures this problem, so each row's button reports its own problem to the
        // shared callback.
        actionButton.setOnClickListener { actionClickCallback(problem) }
    }
}
