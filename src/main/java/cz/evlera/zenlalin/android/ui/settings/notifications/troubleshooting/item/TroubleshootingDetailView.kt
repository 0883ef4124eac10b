/*
 * Renders one troubleshooting problem as a row. It inflates its own layout on construction. setup
 * then fills the description, tints the priority icon and wires the action button to call back
 * with the same problem.
 */
package cz.evlera.zenlalin.android.ui.settings.notifications.troubleshooting.item

import android.content.Context
import android.util.AttributeSet
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import cz.evlera.zenlalin.android.R
import cz.evlera.zenlalin.android.data.notification.troubleshooting.TroubleshootingPriority
import cz.evlera.zenlalin.android.data.notification.troubleshooting.TroubleshootingProblem
import kotlinx.android.synthetic.main.view_troubleshooting_detail.view.*

class TroubleshootingDetailView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    init {
        View.inflate(context, R.layout.view_troubleshooting_detail, this)
    }

    fun setup(problem: TroubleshootingProblem, actionClickCallback: (TroubleshootingProblem) -> Unit) {
        descriptionTextView.setText(problem.descriptionStringRes)

        // The when covers both priorities with no else branch, so a new TroubleshootingPriority
        // value stops this compiling until it is mapped here. WARNING gives the notice tint and
        // ERROR gives the danger tint.
        priorityImageView.backgroundTintList = ContextCompat.getColorStateList(context, when (problem.priority) {
            TroubleshootingPriority.WARNING -> R.color.notice_400
            TroubleshootingPriority.ERROR -> R.color.danger_500
        })

        actionButton.setText(problem.actionStringRes)
        actionButton.setOnClickListener { actionClickCallback.invoke(problem) }
    }

}
