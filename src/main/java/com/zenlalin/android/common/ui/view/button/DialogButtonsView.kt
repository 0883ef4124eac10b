/*
 * Lays out a secondary button next to a primary action button, either side by side or stacked when
 * they don't fit. The primary action is one of two ButtonWithProgressBar views, primaryButton or
 * dangerButton. The current Type chooses which one through getPrimaryButton, so every
 * primaryButton* method acts on whichever button the type selects at call time. On each global
 * layout pass while attached, setupLayout shows the chosen button and hides the other. It also
 * compares measured widths against the container to pick side-by-side or stacked constraints.
 */
package com.zenlalin.android.common.ui.view.button

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewTreeObserver
import androidx.annotation.StringRes
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet
import com.zenlalin.android.common.ui.R
import com.zenlalin.android.common.ui.databinding.ViewDialogButtonsBinding

class DialogButtonsView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : ConstraintLayout(context, attrs, defStyleAttr) {

    private var type: Type = Type.PRIMARY

    /** The arrangement last applied (button id and whether stacked), so a layout pass that changes nothing applies nothing. */
    private var appliedLayout: Pair<Int, Boolean>? = null

    // setupLayout needs measured widths, which exist only after layout. It runs again on every
    // global layout pass while attached, so setType and visibility changes take effect on the next pass.
    private val layoutListener = ViewTreeObserver.OnGlobalLayoutListener { setupLayout() }

    private val binding = ViewDialogButtonsBinding.inflate(LayoutInflater.from(context), this, true)


    init {
        val array = context.obtainStyledAttributes(
            attrs,
            R.styleable.DialogButtonsView,
            0,
            0
        )

        binding.primaryButton.setButtonText(array.getString(R.styleable.DialogButtonsView_primaryText))
        binding.dangerButton.setButtonText(array.getString(R.styleable.DialogButtonsView_primaryText))
        binding.secondaryButton.text = array.getString(R.styleable.DialogButtonsView_neutralText)


        // When the attribute is missing the index is 0, which gives PRIMARY. An index outside the
        // enum's range throws.
        type = Type.values()[array.getInt(R.styleable.DialogButtonsView_typeEnum, 0)]

        array.recycle()
    }

    /**
     * This only stores the value. From now on, calls through getPrimaryButton reach the newly
     * chosen button, but the visibility swap and the constraints wait for the next layout pass.
     * Anything set on the other button earlier, such as text or listeners, stays on that button.
     */
    fun setType(type: Type){
        this.type = type
    }

    fun getType(): Type {
        return this.type
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // The listener is registered only while the view is attached, and onDetachedFromWindow
        // removes it again.
        viewTreeObserver.addOnGlobalLayoutListener(layoutListener)
    }

    override fun onDetachedFromWindow() {
        viewTreeObserver.removeOnGlobalLayoutListener(layoutListener)
        super.onDetachedFromWindow()
    }

    private fun setupLayout() {
        // Before the first measure these widths are 0, so 0 + 0 > containerWidth is false and the
        // buttons start side by side.
        val secondaryButtonWidth = binding.secondaryButton.measuredWidth
        val containerWidth = binding.container.measuredWidth
        val (primaryButtonWidth: Int, primaryButtonId: Int) = when (type) {
            Type.PRIMARY -> {
                // Under PRIMARY, a visibility of VISIBLE is kept and anything else becomes GONE.
                binding.primaryButton.visibility = if (binding.primaryButton.visibility == View.VISIBLE) View.VISIBLE else View.GONE
                binding.dangerButton.visibility = View.GONE
                Pair(binding.primaryButton.measuredWidth, R.id.primaryButton)
            }
            Type.DANGER -> {
                binding.primaryButton.visibility = View.GONE
                binding.dangerButton.visibility = View.VISIBLE
                Pair(binding.dangerButton.measuredWidth, R.id.dangerButton)
            }
        }

        // For example, a primary of 200px and a secondary of 180px in a 360px container gives 380
        // > 360, so the buttons are stacked. Margins are not counted in the sum.
        val stacked = primaryButtonWidth + secondaryButtonWidth > containerWidth
        // Applying constraints asks for another layout pass, so applying them on every pass never ends.
        if (appliedLayout == primaryButtonId to stacked) return
        appliedLayout = primaryButtonId to stacked
        // The secondary button spans the container at the top, and the primary action sits below
        // it, also spanning the full width.
        if (stacked) {
            ConstraintSet().apply {
                clone(binding.container)
                connect(R.id.secondaryButton, ConstraintSet.END, R.id.container, ConstraintSet.END)
                connect(R.id.secondaryButton, ConstraintSet.TOP, R.id.container, ConstraintSet.TOP)
                connect(R.id.secondaryButton, ConstraintSet.START, R.id.container, ConstraintSet.START)
                connect(primaryButtonId, ConstraintSet.START, R.id.container, ConstraintSet.START)
                connect(primaryButtonId, ConstraintSet.END, R.id.container, ConstraintSet.END)
                connect(primaryButtonId, ConstraintSet.TOP, R.id.secondaryButton, ConstraintSet.BOTTOM)
                applyTo(binding.container)
            }
        } else {
            // The 4 dp margins are converted to pixels, so a density of 2.0 gives 8px on each side
            // of the gap.
            binding.primaryButton.apply {
                layoutParams = (layoutParams as LayoutParams).apply {
                    setMargins((4 * resources.displayMetrics.density).toInt(), 0, 0, 0)
                }
            }

            binding.secondaryButton.apply {
                layoutParams = (layoutParams as LayoutParams).apply {
                    setMargins(0, 0, (4 * resources.displayMetrics.density).toInt(), 0)
                }
            }

            ConstraintSet().apply {
                clone(binding.container)
                connect(R.id.secondaryButton, ConstraintSet.START, R.id.container, ConstraintSet.START)
                // The two buttons' start and end sides point at each other, which forms a
                // horizontal chain between the container edges. The primary's top is aligned with
                // the secondary's top.
                connect(R.id.secondaryButton, ConstraintSet.END, primaryButtonId, ConstraintSet.START)
                connect(R.id.secondaryButton, ConstraintSet.TOP, R.id.container, ConstraintSet.TOP)
                connect(primaryButtonId, ConstraintSet.END, R.id.container, ConstraintSet.END)
                connect(primaryButtonId, ConstraintSet.START, R.id.secondaryButton, ConstraintSet.END)
                connect(primaryButtonId, ConstraintSet.TOP, R.id.secondaryButton, ConstraintSet.TOP)
                applyTo(binding.container)
            }
        }
    }

    fun primaryButtonEnabled(enabled: Boolean) {
        getPrimaryButton().setButtonEnabled(enabled)
    }

    fun primaryButtonLoading(isLoading: Boolean) {
        getPrimaryButton().setLoading(isLoading)
    }

    fun primaryButtonText(text: String) {
        getPrimaryButton().setButtonText(text)
    }

    fun primaryButtonText(@StringRes textRes: Int) {
        getPrimaryButton().setButtonText(textRes)
    }

    fun overridePrimaryButtonStyleAsSecondary() {
        getPrimaryButton().apply {
            setButtonBackground(R.color.colors_states_contained_button_secondary_background)
            setButtonTextColor(R.color.colors_states_contained_button_secondary_text)
        }
    }

    /**
     * A null callback leaves the current listener in place, while secondaryOnClick(null) installs
     * a listener that does nothing.
     */
    fun primaryOnClick(callback: (() -> Unit)?) {
        callback?.let { getPrimaryButton().setOnClickListener(it) }
    }

    /**
     * Under PRIMARY the next layout pass keeps this choice. Under DANGER it makes the danger
     * button VISIBLE again.
     */
    fun showPrimaryButton(isVisible: Boolean) {
        getPrimaryButton().visibility = if (isVisible) View.VISIBLE else View.GONE
    }

    fun secondaryOnClick(onClick: OnClickListener) {
        binding.secondaryButton.setOnClickListener(onClick)
    }

    fun secondaryOnClick(callback: (() -> Unit)?) {
        binding.secondaryButton.setOnClickListener { callback?.invoke() }
    }

    fun secondaryButtonText(@StringRes textRes: Int?) {
        binding.secondaryButton.apply {
            // A null textRes leaves the current text unchanged.
            textRes?.let { setText(it) }
        }
    }

    fun showSecondaryButton(isVisible: Boolean) {
        binding.secondaryButton.visibility = if (isVisible) View.VISIBLE else View.GONE
    }

    private fun getPrimaryButton(): ButtonWithProgressBar {
        return if (type == Type.PRIMARY) {
            binding.primaryButton
        } else
            binding.dangerButton
    }

    /**
     * The order matters, because the typeEnum attribute's integer indexes values(), so PRIMARY is
     * 0 and DANGER is 1.
     */
    enum class Type{
        PRIMARY,
        DANGER
    }
}
