/*
 * Wraps a MaterialButton and a progress bar in one FrameLayout so that a button can switch into a
 * loading state. The layout is inflated through the view binding, and the button is then built in
 * code and added to its container. The button is built from the same XML attributes, so its
 * styling comes from this view's tag. The last known label is kept in cacheButtonText, so
 * setLoading can clear the label while the spinner shows and put it back afterwards. The other
 * setters pass their values straight to the inner button.
 */
package com.zenlalin.android.common.ui.view.button

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.annotation.ColorRes
import androidx.annotation.StringRes
import androidx.core.content.ContextCompat
import androidx.core.view.ViewCompat
import com.google.android.material.button.MaterialButton
import com.zenlalin.android.common.ui.R
import com.zenlalin.android.common.ui.databinding.ViewButtonWithProgressBarBinding

class ButtonWithProgressBar @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : FrameLayout(context, attrs, defStyleAttr) {

    /**
     * The binding is attached to this view (attachToRoot is true), so its container and
     * progressBar become children of this FrameLayout.
     */
    private val binding = ViewButtonWithProgressBarBinding.inflate(LayoutInflater.from(context), this, true)

    /**
     * Holds the label to restore when loading ends. Both text setters and setLoading(true) update
     * it.
     */
    private var cacheButtonText: String? = null

    private var buttonWithStyle: MaterialButton? = null

    init {
        val array = context.obtainStyledAttributes(
            attrs,
            R.styleable.ButtonWithProgressBar,
            0,
            0
        )

        cacheButtonText = array.getString(R.styleable.ButtonWithProgressBar_buttonText)
        // The attrs and defStyleAttr are passed on, so the MaterialButton styling attributes set
        // on this view in XML also apply to the inner button. The generated id keeps it from
        // sharing an id with other views.
        buttonWithStyle = MaterialButton(context, attrs, defStyleAttr).apply {
            id = ViewCompat.generateViewId()
            text = cacheButtonText
        }

        val params = LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.WRAP_CONTENT,
        )

        params.setMargins(0, 0, 0, 0)
        setPadding(0, 0, 0, 0)

        binding.container.addView(
            buttonWithStyle,
            params
        )

        // A value of -1 means the attribute was not set, and the progress bar then keeps its
        // default tint.
        array.getResourceId(R.styleable.ButtonWithProgressBar_progressBarColor, -1).let {
            if (it != -1) {
                binding.progressBar.indeterminateTintList = ContextCompat.getColorStateList(context, it)
            }
        }

        array.recycle()
    }

    fun setButtonText(text: String?){
        this.cacheButtonText = text
        buttonWithStyle?.text = text
    }

    fun setButtonText(@StringRes textRes: Int) {
        this.cacheButtonText = context?.getString(textRes)
        buttonWithStyle?.text = cacheButtonText
    }

    fun setButtonEnabled(isEnabled: Boolean) {
        buttonWithStyle?.isEnabled = isEnabled
    }

    fun setButtonBackground(@ColorRes backgroundColor: Int) {
        buttonWithStyle?.backgroundTintList = ContextCompat.getColorStateList(context, backgroundColor)
    }

    fun setButtonTextColor(@ColorRes textColor: Int) {
        buttonWithStyle?.setTextColor(ContextCompat.getColorStateList(context, textColor))
    }

    fun setTextGravity(gravity: Int) {
        buttonWithStyle?.gravity = gravity
    }

    /**
     * For example, with the label "Save", setLoading(true) caches "Save", clears the label, shows
     * the spinner and blocks taps. setLoading(false) then restores "Save" and hides the spinner.
     */
    @Synchronized
    fun setLoading(isLoading: Boolean) {
        binding.progressBar.visibility = if (isLoading) View.VISIBLE else View.GONE
        buttonWithStyle?.isClickable = !isLoading

        if (isLoading) {
            // A second setLoading(true) finds the label already empty, so this check keeps it from
            // overwriting the cached "Save" with nothing.
            if (!buttonWithStyle?.text.isNullOrEmpty()) {
                cacheButtonText = buttonWithStyle?.text.toString()
            }
            buttonWithStyle?.text = null
        } else {
            buttonWithStyle?.text = cacheButtonText
        }
    }

    /**
     * The listener goes on the inner button, not on this layout, and a later call replaces it.
     */
    fun setOnClickListener(callback: () -> Unit) {
        buttonWithStyle?.setOnClickListener {
            callback()
        }
    }
}
