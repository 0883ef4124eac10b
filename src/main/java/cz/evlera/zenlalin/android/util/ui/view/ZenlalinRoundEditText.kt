/*
 * Rounded text input with a label, a mandatory badge, an optional character-limit counter, a clear
 * button and an error message. Layout attributes set the hint, label, badge and limit at
 * construction. After that, every text change refreshes the clear button, the counter and the
 * error state through refreshUi. setError switches to the error styling, and the next edit clears
 * it again.
 */
package cz.evlera.zenlalin.android.util.ui.view

import android.content.Context
import android.text.Editable
import android.text.InputFilter
import android.text.TextWatcher
import android.util.AttributeSet

import androidx.annotation.StringRes
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat

import cz.evlera.zenlalin.android.R

import kotlinx.android.synthetic.main.view_zenlalin_round_edit_text.view.*

class ZenlalinRoundEditText @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    init {
        inflate(context, R.layout.view_zenlalin_round_edit_text, this)
        val attributes =
            context.obtainStyledAttributes(attrs, R.styleable.ZenlalinRoundEditText, 0, 0)
        // Indices are positions in R.styleable.ZenlalinRoundEditText: 0 hint, 1 max length, 2
        // mandatory flag, 4 label.
        editText.hint = attributes.getString(0)
        labelTextView.text = attributes.getString(4)
        mandatoryBadge.visibility =
            if (attributes.getBoolean(2, false)) VISIBLE
            else GONE
        // -1 marks an absent max-length attribute: max then stays 0, no length filter is added and
        // the counter stays hidden.
        val maxValue = attributes.getInteger(1, -1)
        if (maxValue != -1) {
            max = maxValue
        }
        attributes.recycle()
        // afterTextChanged drives refreshUi, so changes made in code, such as the clear button
        // emptying the text, also reset the error.
        editText.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(text: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(text: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(text: Editable?) {
                refreshUi(text.toString())
            }
        })
        clearButton.setOnClickListener {
            editText.setText("")
        }
    }

    fun isEmpty(): Boolean {
        return editText.text.isNullOrEmpty()
    }

    // Setting max adds a length filter and refreshes the counter text. The counter's visibility is
    // decided only in refreshUi, so it changes on the first text edit.
    private var max: Int = 0
        set(value) {
            field = value
            renderMaxCount(value)
        }

    private fun renderMaxCount(value: Int) {
        val filters = editText.filters
        // The new LengthFilter is appended to the existing filters rather than replacing them.
        editText.filters = filters + InputFilter.LengthFilter(max)
        textLimitTextView.text = "${editText.text?.length ?: 0}/$value"
    }

    fun setError(@StringRes error: Int) {
        errorMessageTextView.setText(error)
        errorMessageTextView.visibility = VISIBLE
        editText.background =
            ContextCompat.getDrawable(context, R.drawable.bg_edit_text_box_circular_error)
        // The red tint on the clear button lasts until refreshUi resets it to grey on the next
        // edit.
        clearButton.imageTintList =
            ContextCompat.getColorStateList(context, R.color.danger_400)

    }

    private fun refreshUi(text: String) {
        clearButton.visibility = if (text.isNotBlank()) VISIBLE else GONE
        clearButton.imageTintList =
            ContextCompat.getColorStateList(context, R.color.grey_400)
        textLimitTextView.text = "${text.length}/$max"
        textLimitTextView.visibility = if (max != 0) VISIBLE else GONE
        clearError()
    }

    // INVISIBLE keeps the error line's space, so the layout does not shift when an error is
    // cleared; when no error is visible, the call changes nothing.
    fun clearError() {
        if (errorMessageTextView.visibility == VISIBLE) {
            errorMessageTextView.visibility = INVISIBLE
            editText.background =
                ContextCompat.getDrawable(context, R.drawable.bg_edit_text_box)
        }
    }
}
