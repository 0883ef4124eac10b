/*
 * Shows one troubleshooting check as a titled row whose status area holds either a progress bar or
 * a result icon, with a container below for problem detail rows. The title and an optional
 * container background come from XML attributes. Callers use setLoading while a check runs, which
 * also clears earlier detail rows, and then setup with the problems found. The public setFailed
 * covers the case where no problem list is available. showIcon is the single place that hides the
 * progress bar and shows the icon.
 */
package cz.evlera.zenlalin.android.ui.settings.notifications.troubleshooting.item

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
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    // The three icons are loaded once at construction and reused by every later status change.
    private val successIcon: Drawable?
    private val failIcon: Drawable?
    private val warningIcon: Drawable?

    init {
        View.inflate(context, R.layout.view_troubleshooting_item, this)

        successIcon = ContextCompat.getDrawable(context, R.drawable.ic_resolve_round_green_400)
        failIcon = ContextCompat.getDrawable(context, R.drawable.ic_error_danger)
        warningIcon = ContextCompat.getDrawable(context, R.drawable.ic_error_warning)

        val attributes = context.obtainStyledAttributes(attrs, R.styleable.TroubleshootingItemView, 0, 0)

        attributes.getString(R.styleable.TroubleshootingItemView_item_title_text).apply {
            titleTextView.text = this
        }

        with(R.styleable.TroubleshootingItemView_item_container_background) {
            // -1 marks an absent attribute, so the layout's own background stays unless one is set
            // in XML.
            val containerResources = attributes.getResourceId(this, -1)
            if (containerResources != -1) container.setBackgroundResource(containerResources)
        }

        attributes.recycle()
    }

    private fun setProgress() {
        progressBar.visibility = View.VISIBLE
        statusImageView.visibility = View.GONE
    }

    fun setLoading() {
        setProgress()
        troubleshootingDetailContainer.removeAllViews()
    }

    // No problems means success, and one or more take the failed path. That path adds rows without
    // clearing the container, so setLoading must run first or a rerun duplicates the rows.
    fun setup(callback: (TroubleshootingProblem) -> Unit, vararg troubleshootingDetails: TroubleshootingProblem) {
        if (troubleshootingDetails.isEmpty()) {
            setSuccess()
        } else {
            setFailed(callback, *troubleshootingDetails)
        }
    }

    private fun setSuccess() {
        showIcon(successIcon)
    }

    private fun setFailed(actionClickCallback: (TroubleshootingProblem) -> Unit, vararg troubleshootingDetails: TroubleshootingProblem) {
        // A single ERROR among the problems picks the fail icon, while all-WARNING picks the
        // warning icon. For example, [WARNING, ERROR] shows the fail icon.
        val hasError = troubleshootingDetails.any { it.priority == TroubleshootingPriority.ERROR }

        showIcon(if (hasError) failIcon else warningIcon)

        setupTroubleshootingDetails(actionClickCallback, *troubleshootingDetails)
    }

    fun setFailed() {
        showIcon(failIcon)
    }

    private fun setupTroubleshootingDetails(actionClickCallback: (TroubleshootingProblem) -> Unit, vararg troubleshootingDetails: TroubleshootingProblem) {
        troubleshootingDetails.forEach { troubleshootingProblem ->
            val detailView = TroubleshootingDetailView(context).apply {
                setup(troubleshootingProblem, actionClickCallback)
            }

            troubleshootingDetailContainer.addView(detailView)
        }
    }

    private fun showIcon(visibleState: Drawable?) {
        progressBar.visibility = View.GONE
        statusImageView.visibility = View.VISIBLE
        statusImageView.setImageDrawable(visibleState)
    }
}
