/*
 * Shows one troubleshooting check as a titled row whose status is a spinner, a success icon, or a
 * danger or warning icon, with one detail row per reported problem underneath. The title and an
 * optional background come from XML attributes at construction. Callers call setLoading while the
 * check runs, then either setup with the problems found, where an empty list means success, or the
 * public setFailed when no problem list is available. Only setLoading clears detail rows, so
 * calling setup twice without it in between adds the problem rows a second time.
 */
package com.zenlalin.android.feature.notifications.troubleshooting.item

import android.content.Context
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import com.zenlalin.android.common.ui.R
import com.zenlalin.android.core.data.notification.troubleshooting.TroubleshootingPriority
import com.zenlalin.android.core.data.notification.troubleshooting.TroubleshootingProblem
import com.zenlalin.android.feature.databinding.ViewTroubleshootingItemBinding

class TroubleshootingItemView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : ConstraintLayout(context, attrs, defStyleAttr) {

    private val binding = ViewTroubleshootingItemBinding.inflate(LayoutInflater.from(context), this, true)

    /**
     * Icons are resolved once per view and reused by every later status change.
     */
    private val successIcon = ContextCompat.getDrawable(context, R.drawable.ic_resolve_round_green_400)
    private val failIcon = ContextCompat.getDrawable(context, R.drawable.ic_error_danger)
    private val warningIcon = ContextCompat.getDrawable(context, R.drawable.ic_error_warning)

    init {
        context.obtainStyledAttributes(attrs, R.styleable.TroubleshootingItemView, 0, 0).apply {
            binding.titleTextView.text = getString(R.styleable.TroubleshootingItemView_titleText)

            // A value of -1 means the attribute was not set, in which case the layout's own
            // background stays.
            getResourceId(R.styleable.TroubleshootingItemView_background, -1).let {
                if (it != -1) binding.container.setBackgroundResource(it)
            }

            // Recycling releases the TypedArray, so it has to come after every read from it.
            recycle()
        }
    }

    private fun setProgress() {
        binding.progressBar.isVisible = true
        binding.statusImageView.isVisible = false
    }

    fun setLoading() {
        setProgress()
        binding.troubleshootingDetailContainer.removeAllViews()
    }

    fun setup(callback: (TroubleshootingProblem) -> Unit, vararg troubleshootingDetails: TroubleshootingProblem) {
        if (troubleshootingDetails.isEmpty()) setSuccess()
        else setFailed(callback, *troubleshootingDetails)
    }

    private fun setSuccess() {
        showIcon(successIcon)
    }

    private fun setFailed(actionClickCallback: (TroubleshootingProblem) -> Unit, vararg troubleshootingDetails: TroubleshootingProblem) {
        // One ERROR anywhere is enough for the danger icon, and only a list made entirely of
        // warnings gets the warning icon: for [WARNING, ERROR] the failIcon is shown.
        val icon = if (troubleshootingDetails.any { it.priority == TroubleshootingPriority.ERROR }) {
            failIcon
        } else {
            warningIcon
        }

        showIcon(icon)

        setupTroubleshootingDetails(actionClickCallback, *troubleshootingDetails)
    }

    /**
     * Shows the danger icon without adding detail rows, and any rows already present stay in
     * place.
     */
    fun setFailed() {
        showIcon(failIcon)
    }

    private fun setupTroubleshootingDetails(
        actionClickCallback: (TroubleshootingProblem) -> Unit,
        vararg details: TroubleshootingProblem,
    ) {
        details.forEach {
            val problemView = TroubleshootingDetailView(context)
            problemView.setup(it, actionClickCallback)
            binding.troubleshootingDetailContainer.addView(problemView)
        }
    }

    private fun showIcon(drawable: Drawable?) {
        binding.progressBar.isVisible = false
        binding.statusImageView.isVisible = true
        binding.statusImageView.setImageDrawable(drawable)
    }
}
