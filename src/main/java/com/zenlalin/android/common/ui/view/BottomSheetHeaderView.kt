/*
 * Header bar for bottom sheets that inflates its layout and sets title, left, cancel and right
 * buttons, back arrow, its icon and a beta chip from BottomSheetHeaderView XML attributes.
 * Visibility rules connect the controls: the cancel button hides the right button, and the back
 * arrow hides the left button. Public methods change the title, the right button text, the arrow
 * visibility and the click callbacks at runtime.
 */
package com.zenlalin.android.common.ui.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.annotation.StringRes
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import com.zenlalin.android.common.ui.R
import com.zenlalin.android.common.ui.databinding.ViewBottomSheetHeaderBinding

class BottomSheetHeaderView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) :
    ConstraintLayout(context, attrs, defStyleAttr) {

    private val binding: ViewBottomSheetHeaderBinding =
        ViewBottomSheetHeaderBinding.inflate(LayoutInflater.from(context), this, true)

    init {
        val typedArray = context.obtainStyledAttributes(attrs, R.styleable.BottomSheetHeaderView, 0, 0)

        // Set title text
        val title = typedArray.getString(R.styleable.BottomSheetHeaderView_titleText)
        binding.titleTextView.text = title

        // Set left button text and visibility
        val leftButtonText = typedArray.getString(R.styleable.BottomSheetHeaderView_leftButtonText)
        binding.leftButton.text = leftButtonText
        // This visibility is provisional; setArrowBackVisibility below computes it again.
        binding.leftButton.isVisible = !leftButtonText.isNullOrEmpty()

        // Set cancel button visibility based on "showCancelButton" attribute
        val showCancelButton = typedArray.getBoolean(R.styleable.BottomSheetHeaderView_showCancelButton, false)
        binding.cancelButton.isVisible = showCancelButton

        // Set right button text and visibility (only visible if "showCancelButton" is false)
        val rightButtonText = typedArray.getString(R.styleable.BottomSheetHeaderView_rightButtonText)
        binding.rightButton.text = rightButtonText
        // Cancel takes priority: with rightButtonText "Save" and showCancelButton true, only the
        // cancel button is shown.
        binding.rightButton.isVisible = !rightButtonText.isNullOrEmpty() && !showCancelButton

        // Set arrow back visibility
        setArrowBackVisibility(typedArray.getBoolean(R.styleable.BottomSheetHeaderView_showBackArrow, false))

        // Set override back arrow icon (if specified)
        val overrideBackIcon = typedArray.getResourceId(R.styleable.BottomSheetHeaderView_overrideBackArrow, -1)
        // -1 means no override; the default arrow icon keeps its own tint, while a custom icon is
        // tinted blue_500.
        if (overrideBackIcon != -1) {
            binding.backArrowImageView.setImageResource(overrideBackIcon)
            binding.backArrowImageView.imageTintList =
                ContextCompat.getColorStateList(context, R.color.blue_500)
        }

        //Beta
        val isBeta = typedArray.getBoolean(R.styleable.BottomSheetHeaderView_showBetaTag, false)
        binding.betaChip.isVisible = isBeta

        // Recycle the TypedArray
        typedArray.recycle()
    }

    /**
     * The back arrow and left button are never visible together. The left button shows only when
     * it has text.
     */
    fun setArrowBackVisibility(showBackArrow: Boolean) {
        binding.backArrowImageView.isVisible = showBackArrow
        binding.leftButton.isVisible = !showBackArrow && !binding.leftButton.text.isNullOrEmpty()
    }

    /**
     * Passing null clears the title text.
     */
    fun setTitle(text: String?) {
        binding.titleTextView.text = text
    }

    /**
     * Each setter replaces the view's previous click listener, so only the latest callback runs.
     */
    fun setCancelButtonClick(callback: () -> Unit) {
        binding.cancelButton.setOnClickListener { callback.invoke() }
    }

    fun setLeftButtonClick(callback: () -> Unit) {
        binding.leftButton.setOnClickListener { callback.invoke() }
    }

    fun setRightButtonClick(callback: () -> Unit) {
        binding.rightButton.setOnClickListener { callback.invoke() }
    }

    /**
     * Changes only the label; a right button hidden in init, for lack of text or because cancel is
     * shown, stays hidden.
     */
    fun setRightButtonText(@StringRes textRes: Int) {
        binding.rightButton.setText(textRes)
    }

    fun setArrowBackClick(callback: () -> Unit) {
        binding.backArrowImageView.setOnClickListener { callback.invoke() }
    }
}
