/*
 * Wraps an inflated layout into a rounded text field with a title label, optional leading icon,
 * mandatory badge, character counter, error message and clear button. Styled XML attributes
 * configure it once in init; after that a TextWatcher keeps the counter current and removes any
 * error on each edit. The max property is the single place that installs or removes the length
 * filter and updates the counter. setError and clearError switch the error text, field background
 * and clear-button tint together, so callers should go through them rather than changing those
 * views directly.
 */
package com.zenlalin.android.common.ui.view

import android.content.Context
import android.text.Editable
import android.text.InputFilter
import android.text.InputType
import android.text.TextWatcher
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.annotation.StringRes
import androidx.appcompat.widget.AppCompatEditText
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.core.graphics.drawable.DrawableCompat
import androidx.core.view.isVisible
import com.zenlalin.android.common.ui.R
import com.zenlalin.android.common.ui.databinding.ViewZenlalinRoundEditTextBinding

class ZenlalinRoundEditText @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr){

    private val binding =
        ViewZenlalinRoundEditTextBinding.inflate(LayoutInflater.from(context), this, true)

    /**
     * Setting max, including from the maxCharCount attribute, reapplies the length filter and the
     * counter; 0 means no limit.
     */
    var max: Int = 0
        set(value) {
            field = value
            renderMaxCount(value)
        }
    val isEmpty: Boolean get() = binding.editText.text?.isEmpty() ?: true
    val text: String get() = binding.editText.text?.toString() ?: ""

    val editText: AppCompatEditText
        get() = binding.editText

    init {
        with(context.obtainStyledAttributes(attrs, R.styleable.ZenlalinRoundEditText, 0, 0)) {
            binding.editText.hint = getString(R.styleable.ZenlalinRoundEditText_hintText)
            binding.labelTextView.text = getString(R.styleable.ZenlalinRoundEditText_titleText)

            // -1 is the not-set value for both the icon and its tint; without an icon, no compound
            // drawable is set.
            val iconResourceId = getResourceId(R.styleable.ZenlalinRoundEditText_icon, -1)
            if (iconResourceId != -1) {
                val iconDrawable = ContextCompat.getDrawable(context, iconResourceId)
                val iconTintColor = getColor(R.styleable.ZenlalinRoundEditText_iconTint, -1)
                if (iconTintColor != -1) {
                    iconDrawable?.let {
                        DrawableCompat.setTint(it, iconTintColor)
                    }
                }
                binding.editText.setCompoundDrawablesWithIntrinsicBounds(
                    iconDrawable, null, null, null
                )
            }

            showMandatoryBadge(
                getBoolean(R.styleable.ZenlalinRoundEditText_showMandatoryBadge, false)
            )

            // When the attribute is absent, max stays 0 and its setter never runs, so the
            // counter's visibility is also set on the next line.
            getInteger(R.styleable.ZenlalinRoundEditText_maxCharCount, -1).also { length ->
                if (length != -1) max = length
            }
            binding.textLimitTextView.isVisible = max != 0

            recycle()
        }

        binding.editText.maxLines = 15

        binding.editText.addTextChangedListener(object: TextWatcher {
            override fun beforeTextChanged(text: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(text: CharSequence?, start: Int, before: Int, count: Int) {

            }

            // Runs after every change, including setText and the clear button, so the counter
            // updates and any error disappears as soon as the text changes.
            override fun afterTextChanged(s: Editable?) {
                refreshUi(s.toString())
            }

        })

        binding.clearButton.setOnClickListener {
            binding.editText.setText("")
        }
    }

    fun setTitleText(text: String) {
        binding.labelTextView.text = text
    }

    fun setTitleText(@StringRes textRes: Int) {
        binding.labelTextView.setText(textRes)
    }

    fun setPlaceholder(@StringRes textRes: Int) {
        binding.editText.setHint(textRes)
    }

    fun setPlaceholder(text: String) {
        binding.editText.hint = text
    }

    fun setText(text: String) {
        binding.editText.setText(text)
    }

    private fun renderMaxCount(value: Int) {
        // Remove the length filter when max is 0, else replace an existing one in place or append a new one
        val indexOfLimitFilter = binding.editText.filters.indexOfFirst { it is InputFilter.LengthFilter }

        // The branch reads the field while the label uses value; they agree because the setter
        // assigns the field first.
        if (max == 0) {
            binding.editText.filters = binding.editText.filters.filterNot { it is InputFilter.LengthFilter }.toTypedArray()
        } else if (indexOfLimitFilter != -1) {
            // Writes the new filter into the array taken from filters, then assigns that array
            // back so the EditText applies the new limit.
            binding.editText.filters = binding.editText.filters.also { it[indexOfLimitFilter] = InputFilter.LengthFilter(max) }
        } else {
            binding.editText.filters += InputFilter.LengthFilter(max)
        }

        binding.textLimitTextView.isVisible = (max != 0)
        // Example: max 100 with the text "abc" shows "3/100".
        binding.textLimitTextView.text = "${binding.editText.text?.length ?: 0}/${value}"
    }

    /**
     * error is a string resource id; the error state lasts until clearError, which the next edit
     * triggers.
     */
    fun setError(error: Int) {
        binding.errorMessageTextView.setText(error)
        binding.errorMessageTextView.isVisible = true
        binding.editText.background = ContextCompat.getDrawable(context, R.drawable.bg_edit_text_box_circular_error)
        binding.clearButton.imageTintList = ContextCompat.getColorStateList(context, R.color.red_600_constant)
    }

    private fun refreshUi(text: String) {
        binding.textLimitTextView.text = "${text.length}/$max"
        clearError()
    }

    /**
     * Example: TYPE_TEXT_FLAG_CAP_SENTENCES alone becomes that flag combined with TYPE_CLASS_TEXT,
     * while TYPE_CLASS_NUMBER passes through unchanged.
     */
    fun setInputType(inputType: Int) {
        // The text class bit is added when the caller passes flags without an input class.
        binding.editText.inputType =
            if ((inputType and InputType.TYPE_MASK_CLASS) == 0) inputType or InputType.TYPE_CLASS_TEXT else inputType
    }

    override fun setEnabled(enabled: Boolean) {
        super.setEnabled(enabled)
        binding.editText.isEnabled = enabled
        // The clear button is hidden while disabled, so a disabled field cannot be emptied through
        // it.
        binding.clearButton.isVisible = enabled
    }

    fun clearError() {
        // The guard skips the drawable lookups on ordinary keystrokes when no error is shown.
        if (binding.errorMessageTextView.isVisible) {
            binding.errorMessageTextView.isVisible = false
            binding.editText.background = ContextCompat.getDrawable(context,
                R.drawable.bg_edit_text_box
            )
            binding.clearButton.imageTintList = ContextCompat.getColorStateList(context, R.color.grey_400)
        }
    }

    fun showMandatoryBadge(showMandatoryBadge: Boolean) {
        binding.mandatoryBadge.isVisible = showMandatoryBadge
    }
}
