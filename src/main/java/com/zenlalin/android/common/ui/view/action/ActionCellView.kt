/*
 * Builds a settings cell with text, an optional icon, an arrow, an alert marker, a badge and a
 * "new" chip, all configured from SettingsLink attributes. Its binding is public so callers can
 * reach any child view. Backgrounds set through setBackgroundResource go to the inner container
 * because that method is overridden.
 */
package com.zenlalin.android.common.ui.view.action

import android.content.Context
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import androidx.annotation.DrawableRes
import androidx.core.content.ContextCompat
import androidx.core.view.isInvisible
import androidx.core.view.isVisible
import com.zenlalin.android.common.ui.R
import com.zenlalin.android.common.ui.databinding.ViewActionCellBinding

class ActionCellView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : LinearLayout(context, attrs, defStyle) {

    val binding = ViewActionCellBinding.inflate(LayoutInflater.from(context), this, true)

    init {
        val ta = context.obtainStyledAttributes(attrs, R.styleable.SettingsLink, 0, 0)
        // This calls the override below, so the drawable lands on the container, not on this
        // layout.
        ta.getResourceId(R.styleable.SettingsLink_background, -1).takeIf { it != -1 }
            ?.let { setBackgroundResource(it) }
        binding.textView.text = ta.getString(R.styleable.SettingsLink_text) ?: ""
        // The arrow shows unless it is turned off, and the alert marker stays hidden unless it is
        // turned on.
        binding.arrow.isVisible = ta.getBoolean(R.styleable.SettingsLink_arrowVisible, true)
        binding.alertImageView.isVisible = ta.getBoolean(R.styleable.SettingsLink_alertVisible, false)

        // With no icon attribute, both the icon and its wrapper are hidden, so no empty tinted
        // wrapper shows.
        ta.getDrawable(R.styleable.SettingsLink_icon).also { icon ->
            binding.imageView.setImageDrawable(icon)
            binding.imageView.isVisible = icon != null
            binding.imageWrapper.isVisible = icon != null
            binding.imageWrapper.isVisible = icon != null
        }

        ta.getResourceId(R.styleable.SettingsLink_iconBackgroundColor, -1).takeIf { it != -1 }
            ?.let { binding.imageWrapper.backgroundTintList = ContextCompat.getColorStateList(context, it) }

        // INVISIBLE rather than GONE keeps the chip's space, so the row does not shift when the
        // chip appears.
        binding.newsChip.isInvisible = !ta.getBoolean(R.styleable.SettingsLink_isNew, false)
        ta.recycle()
    }

    fun setText(text: String) {
        binding.textView.text = text
    }

    override fun setBackgroundResource(@DrawableRes backgroundRes: Int) {
        binding.container.setBackgroundResource(backgroundRes)
    }

    fun setSecondaryImage(drawable: Drawable?) {
        binding.secondaryImage.background = drawable
        binding.secondaryImage.setImageDrawable(drawable)
    }

    fun setBadgeVisible(isVisible: Boolean) {
        binding.badge.isVisible = isVisible
    }

}
