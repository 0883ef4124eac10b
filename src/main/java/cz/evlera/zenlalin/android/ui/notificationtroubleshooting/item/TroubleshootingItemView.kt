/*
 * Shows one troubleshooting check as a titled row that switches between a progress spinner and a
 * status icon, with a list of problem rows underneath. The title is read from a styled XML
 * attribute when the view is inflated. Callers call setLoading while the check runs, then setup
 * with the problems found: none gives the success icon; otherwise it shows a warning or error icon
 * and adds one TroubleshootingDetailView per problem. The public setFailed with no arguments only
 * swaps in the error icon.
 */
package cz.evlera.zenlalin.android.ui.notificationtroubleshooting.item

import android.content.Context
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import cz.evlera.zenlalin.android.R
import cz.evlera.zenlalin.android.data.notification.troubleshooting.TroubleshootingPriority
import cz.evlera.zenlalin.android.data.notification.troubleshooting.TroubleshootingProblem
import kotlinx.android.synthetic.main.view_troubleshooting_item.view.*

class TroubleshootingItemView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    init {
        inflate(context, R.layout.view_troubleshooting_item, this)

        // Index 0 is the first attribute of the TroubleshootingItemView styleable, and recycle
        // releases the typed array once it has been read.
        context.obtainStyledAttributes(attrs, R.styleable.TroubleshootingItemView, 0, 0).apply {
            titleTextView.text = getString(0)
            recycle()
        }
    }

    // Kotlin runs initializers in declaration order, so these icons are loaded after the init
    // block above, and that block must not use them.
    private val successIcon = ContextCompat.getDrawable(context, R.drawable.ic_resolve_round_green_400)
    private val failIcon = ContextCompat.getDrawable(context, R.drawable.ic_error_danger)
    private val warningIcon = ContextCompat.getDrawable(context, R.drawable.ic_error_warning)

    private fun setProgress() {
        progressBar.visibility = View.VISIBLE
        statusImageView.visibility = View.GONE
    }

    fun setLoading() {
        setProgress()
        // setup only appends rows, so setLoading must run before each new setup, or rows from an
        // earlier result stay under the new ones.
        troubleshootingDetailContainer.removeAllViews()
    }

    fun setup(
        callback: (TroubleshootingProblem) -> Unit, vararg troubleshootingDetails: TroubleshootingProblem
    ) {
        if (troubleshootingDetails.isEmpty()) setSuccess() else setFailed(callback, *troubleshootingDetails)
    }

    private fun setSuccess() {
        showIcon(successIcon)
    }

    private fun setFailed(
        actionClickCallback: (TroubleshootingProblem) -> Unit, vararg troubleshootingDetails: TroubleshootingProblem
    ) {
        // One ERROR among the problems is enough for the error icon: [WARNING, ERROR] shows
        // failIcon, and [WARNING] alone shows warningIcon.
        val hasError = troubleshootingDetails.any { it.priority == TroubleshootingPriority.ERROR }
        val drawable = if (hasError) failIcon else warningIcon

        showIcon(drawable)
        setupTroubleshootingDetails(actionClickCallback, *troubleshootingDetails)
    }

    fun setFailed() {
        showIcon(failIcon)
    }

    private fun setupTroubleshootingDetails(
        actionClickCallback: (TroubleshootingProblem) -> Unit, vararg troubleshootingDetails: TroubleshootingProblem
    ) {
        troubleshootingDetails.forEach { problem ->
            val detailView = TroubleshootingDetailView(context)
            detailView.setup(problem, actionClickCallback)
            troubleshootingDetailContainer.addView(detailView)
        }
    }

    private fun showIcon(drawable: Drawable?) {
        // Hides the spinner that setProgress showed, so the spinner and the icon are never visible
        // together.
        progressBar.visibility = View.GONE
        statusImageView.apply {
            visibility = View.VISIBLE
            setImageDrawable(drawable)
        }
    }
}
