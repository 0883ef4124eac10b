/*
 * Single toggleable row with an icon, a label and a checkbox, whose look follows isChecked.
 * Setting isChecked redraws the text and icon color, the wrapper background and the checkbox.
 * setPermanentChecked then overrides that look with grey colors for a fixed choice.
 */
package cz.evlera.zenlalin.android.ui.settings.authform

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.LinearLayout

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.core.content.ContextCompat

import cz.evlera.zenlalin.android.R

import kotlinx.android.synthetic.main.view_auth_form_field.view.*

class AuthFormFieldView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    // Every assignment, even of the same value, triggers a redraw.
    var isChecked: Boolean = false
        set(value) {
            field = value
            refreshUi()
        }

    init {
        View.inflate(context, R.layout.view_auth_form_field, this)
    }

    fun setup(@DrawableRes icon: Int, @StringRes text: Int, isChecked: Boolean) {
        iconImageView.setImageResource(icon)
        textView.setText(text)
        this.isChecked = isChecked
        refreshUi()
    }

    private fun refreshUi() {
        val color =
            ContextCompat.getColor(context, if (isChecked) R.color.colorPrimary else R.color.grey_600)
        textView.setTextColor(color)
        iconImageView.setColorFilter(color)
        val wrapperBgRes =
            if (isChecked) R.drawable.bg_auth_form_field_checked else R.drawable.bg_auth_form_field_unchecked
        wrapper.setBackgroundResource(wrapperBgRes)
        checkbox.isChecked = isChecked
    }

    /**
     * Marks the field as checked and shows it greyed out as a fixed choice.
     */
    fun setPermanentChecked() {
        // This must come first, because the setter redraws with the normal checked look that the
        // lines below replace. Any later isChecked assignment restores the normal look.
        this.isChecked = true
        checkbox.buttonTintList = ContextCompat.getColorStateList(context, R.color.grey_400)
        wrapper.setBackgroundResource(R.drawable.bg_auth_form_field_checked_perma)
        val color = ContextCompat.getColor(context, R.color.grey_600)
        textView.setTextColor(color)
        iconImageView.setColorFilter(color)
    }
}
