/*
 * Builds a settings row of title, optional description, upsell badge and switch from XML
 * attributes, then lets callers drive the switch. One check-change listener is kept in a field.
 * setSwitchChecked detaches it while changing state in code and then puts it back, so
 * onSwitchChecked must run first for there to be anything to restore. setOnSwitchClickListener
 * takes over touch handling on both the switch and the row container.
 */
package com.zenlalin.android.common.ui.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.CompoundButton
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.isVisible
import androidx.core.view.updateLayoutParams
import com.zenlalin.android.common.ui.R
import com.zenlalin.android.common.ui.databinding.ViewSwitchLineBinding
import com.zenlalin.android.common.ui.view.util.setCheckedDistinct

class SwitchLineView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : ConstraintLayout(context, attrs, defStyle) {

    private val binding = ViewSwitchLineBinding.inflate(LayoutInflater.from(context), this, true)

    private var listener: CompoundButton.OnCheckedChangeListener? = null

    init {
        val ta = context.obtainStyledAttributes(
            attrs, R.styleable.SwitchLineView, 0, 0
        )
        binding.titleTextView.text = ta.getString(R.styleable.SwitchLineView_titleText)
        // A missing or empty description hides its view. Only a real description pushes the title
        // down by 8dp, for example 16 px at density 2.0.
        ta.getString(R.styleable.SwitchLineView_descriptionText)?.takeIf { it.isNotEmpty() }
            ?.also {
                binding.descriptionTextView.text = it
                binding.titleTextView.updateLayoutParams<ViewGroup.MarginLayoutParams> {
                    topMargin = (8 * resources.displayMetrics.density).toInt()
                }
            } ?: run {
            binding.descriptionTextView.isVisible = false
        }
        // -1 marks an unset attribute, so the layout's own container background stays.
        val backgroundResId = ta.getResourceId(R.styleable.SwitchLineView_background, -1)
        if (backgroundResId != -1) {
            binding.container.setBackgroundResource(backgroundResId)
        }

        val isEnabled = ta.getBoolean(R.styleable.SwitchLineView_switchEnabled, true)
        binding.enabledSwitch.isEnabled = isEnabled
        // Every attribute is read before this point, because the typed array must not be used
        // after recycling.
        ta.recycle()
    }

    /**
     * A listener set directly on this switch is replaced by the stored one the next time
     * setSwitchChecked runs.
     */
    val switch get() = binding.enabledSwitch

    fun setTitle(@StringRes stringRes: Int) {
        binding.titleTextView.setText(stringRes)
    }

    fun setDescription(@StringRes stringRes: Int) {
        binding.descriptionTextView.setText(stringRes)
    }

    /**
     * With the listener detached, a change made here does not reach the onSwitchChecked callback.
     * If no listener was ever stored, the switch is left with none.
     */
    fun setSwitchChecked(value: Boolean) {
        binding.enabledSwitch.setOnCheckedChangeListener(null)
        binding.enabledSwitch.setCheckedDistinct(value)
        binding.enabledSwitch.setOnCheckedChangeListener(listener)
    }

    /**
     * Unlike setSwitchChecked, this keeps the listener attached, so a change made here does reach
     * the callback.
     */
    fun setCheckedDistinct(value: Boolean) {
        binding.enabledSwitch.setCheckedDistinct(value)
    }

    fun onSwitchChecked(onChecked: (Boolean) -> Unit) {
        listener = CompoundButton.OnCheckedChangeListener { _, isChecked ->
            onChecked(isChecked)
        }
        binding.also {
            it.enabledSwitch.setOnCheckedChangeListener(listener)
        }
    }

    /**
     * The touch listeners return true, so the switch never handles the touch itself and does not
     * toggle. The callback has to set the new state, for example through setSwitchChecked.
     */
    fun setOnSwitchClickListener(onClick: () -> Unit) {
        switch.clickOnTouchUp(onClick)
        binding.container.clickOnTouchUp(onClick)
    }

    // Consumes all touches and fires the click only when the finger is lifted
    private fun View.clickOnTouchUp(onClick: () -> Unit) {
        setOnTouchListener { _, event ->
            if (event.action == MotionEvent.ACTION_UP) {
                onClick()
            }
            true
        }
    }

    fun setBackground(@DrawableRes backgroundRes: Int) {
        binding.container.setBackgroundResource(backgroundRes)
    }

    fun showUpsellBadge(show: Boolean) {
        binding.upsellBadge.isVisible = show
    }
}
