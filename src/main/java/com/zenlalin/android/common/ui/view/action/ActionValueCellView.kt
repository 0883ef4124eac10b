/*
 * Builds a settings cell with a label, a value text, an optional tinted icon and an arrow from
 * SettingsLinkValue attributes. After inflation, callers can change the label, value and arrow
 * through its methods, or any child view through the public binding.
 */
package com.zenlalin.android.common.ui.view.action

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import com.zenlalin.android.common.ui.R
import com.zenlalin.android.common.ui.databinding.ViewActionValueCellBinding

//Also known as SettingsLinkValue
class ActionValueCellView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : LinearLayout(context, attrs, defStyle) {

    val binding = ViewActionValueCellBinding.inflate(LayoutInflater.from(context), this, true)

    init {
        val ta = context.obtainStyledAttributes(attrs, R.styleable.SettingsLinkValue, 0, 0)
        // In each resource lookup here, -1 stands for an absent attribute.
        ta.getResourceId(R.styleable.SettingsLinkValue_background, -1).takeIf { it != -1 }
            ?.let { binding.container.setBackgroundResource(it) }

        // Without an icon the whole image group is hidden. The icon tint is read only when an icon
        // exists, while the wrapper tint below is applied either way.
        ta.getResourceId(R.styleable.SettingsLinkValue_icon, -1).takeIf { it != -1 }?.also {
            binding.imageView.setImageResource(it)
            ta.getResourceId(R.styleable.SettingsLinkValue_iconTint, -1).takeIf { it != -1 }
                ?.let { binding.imageView.imageTintList = ContextCompat.getColorStateList(context, it) }
        } ?: run {
            binding.imageGroup.visibility = View.GONE
        }

        ta.getResourceId(R.styleable.SettingsLinkValue_iconBackgroundColor, -1)
            .takeIf { it != -1 }
            ?.let { binding.imageWrapper.backgroundTintList = ContextCompat.getColorStateList(context, it) }

        // This goes through the public setter, so XML and code share one path. The arrow shows by
        // default.
        showArrow(ta.getBoolean(R.styleable.SettingsLinkValue_showArrow, true))

        binding.labelTextView.text = ta.getString(R.styleable.SettingsLinkValue_text)
        ta.recycle()
    }

    /**
     * A null value clears the value text.
     */
    fun setValue(value: String?) {
        binding.valueTextView.text = value
    }

    fun showArrow(showArrow: Boolean) {
        binding.arrow.isVisible = showArrow
    }

    fun setLabel(value: String) {
        binding.labelTextView.text = value
    }

}
