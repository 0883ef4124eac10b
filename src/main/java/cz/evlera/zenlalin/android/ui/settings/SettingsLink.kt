/*
 * Builds a settings row from view_settings_link. On construction it reads the SettingsLink XML
 * attributes to set the background, label, arrow, alert icon and a padded, tinted icon.
 * Afterwards, callers can change the secondary image or show and hide the badge. All attribute
 * reads happen between obtainStyledAttributes and recycle.
 */
package cz.evlera.zenlalin.android.ui.settings

import android.content.Context
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.widget.LinearLayout
import androidx.core.view.isVisible
import cz.evlera.zenlalin.android.R
import kotlinx.android.synthetic.main.view_settings_link.view.*

class SettingsLink @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyle: Int = 0)
    : LinearLayout(context, attrs, defStyle) {

    init {
        inflate(context, R.layout.view_settings_link, this)

        // Attributes below are read by their index within R.styleable.SettingsLink
        val array = context.obtainStyledAttributes(attrs, R.styleable.SettingsLink, 0, 0)

        // A value of -1 means the attribute is absent, so the layout's own background is kept.
        val backgroundId = array.getResourceId(2, -1)
        if(backgroundId != -1) {
            container.setBackgroundResource(backgroundId)
        }

        val text = array.getString(6)
        textView.text = text ?: ""

        val isArrowVisible = array.getBoolean(1, true)
        arrow.isVisible = isArrowVisible

        val isAlertVisible = array.getBoolean(0, false)
        alertImageView.isVisible = isAlertVisible

        // If there is no src, the icon is hidden. Padding defaults to 0 on all four sides.
        val src = array.getDrawable(4)
        val padding = array.getDimension(3, 0F)
        val tint = array.getColor(5, 0)

        imageView.setPadding(padding.toInt(), padding.toInt(), padding.toInt(), padding.toInt())
        imageView.setImageDrawable(src)
        imageView.isVisible = src != null
        // Calling mutate gives this view its own drawable state, so the tint does not reach other
        // users of the same background resource.
        imageView.background.mutate().also {
            it.setTint(tint)
        }.also {
            imageView.background = it
        }

        array.recycle()
    }

    fun setSecondaryImage(icon: Drawable?) {
        secondaryImage.setImageDrawable(icon)
    }

    fun setBadgeVisible(isVisible: Boolean) {
        badge.isVisible = isVisible
    }
}
