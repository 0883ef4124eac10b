/*
 * A compound row, inflated into itself, showing an icon, a label and a checkbox, painted primary
 * when checked and grey otherwise. Assigning isChecked always repaints through refreshUi, so setup
 * only fills icon and text before setting the flag. setPermanentChecked relies on that repaint and
 * then overwrites tint, background and colors with greys, so any later isChecked assignment or
 * setup call repaints and drops that fixed look.
 */
package com.zenlalin.android.feature.authform

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import androidx.core.content.ContextCompat
import com.zenlalin.android.common.ui.R
import com.zenlalin.android.feature.databinding.ViewAuthFormFieldBinding

class AuthFormFieldView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    /**
     * Attaches the inflated layout directly to this LinearLayout.
     */
    private val binding = ViewAuthFormFieldBinding.inflate(LayoutInflater.from(context), this, true)

    var isChecked = false
        set(value) {
            field = value
            refreshUi()
        }

    fun setup(icon: Int, text: Int, isChecked: Boolean) {
        binding.iconImageView.setImageResource(icon)
        binding.textView.setText(text)
        this.isChecked = isChecked
        refreshUi()
    }

    private fun refreshUi() {
        val colorRes = if (isChecked) R.color.colorPrimary else R.color.grey_600
        val color = ContextCompat.getColor(context, colorRes)

        binding.textView.setTextColor(color)
        binding.iconImageView.setColorFilter(color)

        binding.wrapper.setBackgroundResource(if (isChecked) {
            R.drawable.bg_auth_form_field_checked
        } else {
            R.drawable.bg_auth_form_field_unchecked
        })

        binding.checkbox.isChecked = isChecked
    }

    fun setPermanentChecked() {
        isChecked = true
        // The grey tint shows the checkbox as fixed while it still reads checked.
        binding.checkbox.buttonTintList = ContextCompat.getColorStateList(context, R.color.grey_400)
        binding.wrapper.setBackgroundResource(R.drawable.bg_auth_form_field_checked_perma)
        val color = ContextCompat.getColor(context, R.color.grey_600)
        binding.textView.setTextColor(color)
        binding.iconImageView.setColorFilter(color)
    }

}
